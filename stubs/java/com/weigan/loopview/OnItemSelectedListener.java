// Stand-in for LoopView (com.weigan.loopview), not served: only the members the app calls.
package com.weigan.loopview;

/** Told the index of the item that ends up in the middle of the wheel. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
