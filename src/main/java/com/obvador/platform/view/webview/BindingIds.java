/*
 * Variable ids that the web screen binding compares against in its setters and change handlers.
 */
package com.obvador.platform.view.webview;

public class BindingIds {
        public static final int ALL = 0;
        public static final int VIEW_MODEL = 21;
}
