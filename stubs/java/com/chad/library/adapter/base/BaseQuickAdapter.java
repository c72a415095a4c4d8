// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served in that version: only the members the app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list: first one row holding all header views, then the data rows
 * bound by convert, then a load-more footer. While the data is empty and an empty view is set,
 * the empty view is the only row. Positions handed to listeners are data positions.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = 0x111;
    private static final int LOADING_VIEW = 0x222;
    private static final int EMPTY_VIEW = 0x555;
    private static final int LOAD_WAITING = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_FAIL = 2;
    private static final int LOAD_END = 3;

    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnable;
    private int loadStatus = LOAD_WAITING;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** The list is kept, not copied: changes the caller makes to it show after a notify. */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        // Only the data and load status are reset here, so load-more that setEnableLoadMore(false)
        // switched off stays off; the library's setNewData also turns load-more back on when a
        // load-more listener is set.
        mData = data == null ? new ArrayList<>() : data;
        loadStatus = LOAD_WAITING;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyAdded(1);
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyAdded(newData.size());
    }

    private void notifyAdded(int count) {
        if (mData.size() == count) {
            notifyDataSetChanged(); // the empty view gives way to rows and the footer
        } else {
            notifyItemRangeInserted(headerCount() + mData.size() - count, count);
        }
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /** Turns load-more on: binding the footer row asks the listener for the next page. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
        loadMoreEnable = true;
        loadStatus = LOAD_WAITING;
    }

    public void setEnableLoadMore(boolean enable) {
        int before = loadMoreCount();
        loadMoreEnable = enable;
        if (before != loadMoreCount()) {
            notifyDataSetChanged();
        }
    }

    /** The page arrived: the footer asks for the next one when it is bound again. */
    public void loadMoreComplete() {
        setLoadStatus(LOAD_WAITING);
    }

    public void loadMoreEnd() {
        setLoadStatus(LOAD_END);
    }

    public void loadMoreFail() {
        setLoadStatus(LOAD_FAIL);
    }

    private void setLoadStatus(int status) {
        loadStatus = status;
        if (loadMoreCount() == 1) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private int headerCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private boolean emptyShown() {
        return emptyLayout != null && mData.isEmpty();
    }

    private int loadMoreCount() {
        return loadMoreListener != null && loadMoreEnable && !mData.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return emptyShown() ? 1 : headerCount() + mData.size() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (emptyShown()) {
            return EMPTY_VIEW;
        }
        int index = position - headerCount();
        if (index < 0) {
            return HEADER_VIEW;
        }
        return index < mData.size() ? getDefItemViewType(index) : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        switch (viewType) {
            case HEADER_VIEW:
                return createHolder(detach(headerLayout));
            case EMPTY_VIEW:
                return createHolder(detach(emptyLayout));
            case LOADING_VIEW:
                return createHolder(footerView());
            default:
                K holder = createHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
                holder.adapter = this;
                holder.itemView.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(this, v, holder.getLayoutPosition() - headerCount());
                    }
                });
                return holder;
        }
    }

    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        // This always builds a plain BaseViewHolder and casts it to K. The library builds K itself
        // by reflection, so with this stub an adapter whose K is a BaseViewHolder subclass gets a
        // ClassCastException once its convert receives the holder.
        return (K) new BaseViewHolder(view);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private View footerView() {
        TextView footer = new TextView(mContext);
        int padding = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        footer.setPadding(0, padding, 0, padding);
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(Color.GRAY);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setOnClickListener(v -> {
            if (loadStatus == LOAD_FAIL) {
                loadStatus = LOAD_WAITING;
                notifyItemChanged(getItemCount() - 1);
            }
        });
        return footer;
    }

    void onChildClick(BaseViewHolder holder, View view) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, holder.getLayoutPosition() - headerCount());
        }
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case EMPTY_VIEW:
                return;
            case LOADING_VIEW:
                if (loadStatus == LOAD_WAITING) {
                    loadStatus = LOAD_LOADING; // asked once, until loadMoreComplete, loadMoreEnd or loadMoreFail
                    // The request is always posted through recyclerView, so setOnLoadMoreListener
                    // must have been given a non-null RecyclerView. The library calls the listener
                    // directly when it has no RecyclerView.
                    recyclerView.post(loadMoreListener::onLoadMoreRequested);
                }
                ((TextView) holder.itemView).setText(loadStatus == LOAD_END ? "没有更多了"
                        : loadStatus == LOAD_FAIL ? "加载失败，点击重试" : "加载中...");
                return;
            default:
                convert(holder, mData.get(position - headerCount()));
        }
    }
}
