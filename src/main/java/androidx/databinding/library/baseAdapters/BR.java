package androidx.databinding.library.baseAdapters;

/**
 * Binding variable ids of the app, as data binding generates them for its libraries; _all (0)
 * signals that every property changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 21;
}
