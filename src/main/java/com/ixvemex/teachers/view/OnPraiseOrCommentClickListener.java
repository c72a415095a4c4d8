package com.ixvemex.teachers.view;

/**
 * The two choices of a post's like and comment pop-up, each with the post's position.
 */
public interface OnPraiseOrCommentClickListener {
    void onPraiseClick(int position);

    void onCommentClick(int position);
}
