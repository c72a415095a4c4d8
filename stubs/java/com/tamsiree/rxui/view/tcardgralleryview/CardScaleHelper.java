// Stand-in for RxUI (com.tamsiree.rxui), which is not served: only the members the app calls.
package com.tamsiree.rxui.view.tcardgralleryview;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tamsiree.rxkit.interfaces.OnDoIntListener;

/**
 * Makes a horizontal RecyclerView a card gallery: a drag or fling settles with the card nearest
 * the middle centred, the cards beside it are drawn smaller, and the listener is told the
 * position of the centred card each time it changes.
 */
public class CardScaleHelper {
    private static final float SIDE_SCALE = 0.9f;
    private int currentItemPos;

    public int getCurrentItemPos() {
        return currentItemPos;
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }

    public void attachToRecyclerView(RecyclerView recyclerView, OnDoIntListener listener) {
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                View centred = snapHelper.findSnapView(rv.getLayoutManager());
                int position = centred == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(centred);
                if (position != RecyclerView.NO_POSITION && position != currentItemPos) {
                    currentItemPos = position;
                    listener.doSomething(position);
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                float middle = rv.getWidth() / 2f;
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View card = rv.getChildAt(i);
                    float away = Math.abs((card.getLeft() + card.getRight()) / 2f - middle) / Math.max(1, card.getWidth());
                    float scale = 1 - (1 - SIDE_SCALE) * Math.min(1f, away);
                    card.setScaleX(scale);
                    card.setScaleY(scale);
                }
            }
        });
        recyclerView.scrollToPosition(currentItemPos);
    }
}
