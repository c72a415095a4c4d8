// Stand-in for Rotate3D (com.jzp.rotate3d), which is not served: only the members the app calls.
package com.jzp.rotate3d;

import android.content.Context;
import android.view.View;

/**
 * Turns a parent view over between its front and back faces: the parent turns half way, the
 * faces swap, and it turns back.
 */
public class Rotate3D {
    private final View parent;
    private final View positive;
    private final View negative;
    private boolean open;

    private Rotate3D(Builder builder) {
        parent = builder.parent;
        positive = builder.positive;
        negative = builder.negative;
    }

    /** Shows the other face; open is true while the back face shows. */
    public void transform() {
        open = !open;
        positive.setVisibility(open ? View.GONE : View.VISIBLE);
        negative.setVisibility(open ? View.VISIBLE : View.GONE);
        parent.setRotationY(90);
        parent.animate().rotationY(0).setDuration(300).start();
    }

    public boolean isOpen() {
        return open;
    }

    public static class Builder {
        private View parent;
        private View positive;
        private View negative;

        public Builder(Context context) {
        }

        public Builder setParentView(View view) {
            parent = view;
            return this;
        }

        public Builder setPositiveView(View view) {
            positive = view;
            return this;
        }

        public Builder setNegativeView(View view) {
            negative = view;
            return this;
        }

        public Rotate3D create() {
            return new Rotate3D(this);
        }
    }
}
