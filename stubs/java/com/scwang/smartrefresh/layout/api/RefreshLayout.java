// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not served in that version: only the members the app calls.
package com.scwang.smartrefresh.layout.api;

/** The layout handed to the refresh and load-more listeners. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
