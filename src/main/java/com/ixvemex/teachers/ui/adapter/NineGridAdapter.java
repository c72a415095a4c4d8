package com.ixvemex.teachers.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.ui.activity.ReleaseActivity;

import java.util.List;

/**
 * The chosen pictures of a post in a grid of square cells, each with a delete mark, then an add
 * cell while fewer than the maximum are chosen. Empty paths in the list stand for the add cell and
 * are not shown as pictures.
 */
public class NineGridAdapter extends RecyclerView.Adapter<NineGridAdapter.Holder> {
    private final Context context;
    private final List<String> paths;
    private final RecyclerView recyclerView;
    private int maxSize = 9;
    private OnAddPicturesListener onAddPicturesListener;

    public interface OnAddPicturesListener {
        void onAdd();
    }

    public NineGridAdapter(Context context, List<String> paths, RecyclerView recyclerView) {
        this.context = context;
        this.paths = paths;
        this.recyclerView = recyclerView;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setOnAddPicturesListener(OnAddPicturesListener listener) {
        onAddPicturesListener = listener;
    }

    private int pictureCount() {
        int count = 0;
        for (String path : paths) {
            if (!TextUtils.isEmpty(path)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        int pictures = pictureCount();
        return pictures < maxSize ? pictures + 1 : pictures;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_nine_grid, parent, false);
        int side = recyclerView.getWidth() / 3;
        if (side > 0) {
            view.getLayoutParams().height = side;
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (position < pictureCount()) {
            holder.delete.setVisibility(View.VISIBLE);
            Glide.with(context).load(paths.get(position)).centerCrop().into(holder.picture);
            holder.picture.setOnClickListener(null);
            holder.delete.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                paths.remove(at);
                if (context instanceof ReleaseActivity) {
                    ((ReleaseActivity) context).remove(at);
                }
                notifyDataSetChanged();
            });
        } else {
            holder.delete.setVisibility(View.GONE);
            Glide.with(context).clear(holder.picture);
            holder.picture.setImageResource(R.drawable.icon_add_picture);
            holder.picture.setOnClickListener(v -> {
                if (onAddPicturesListener != null) {
                    onAddPicturesListener.onAdd();
                }
            });
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final ImageView delete;

        Holder(View view) {
            super(view);
            picture = view.findViewById(R.id.img_picture);
            delete = view.findViewById(R.id.img_delete);
        }
    }
}
