// Stand-in for the data-binding adapters' ListenerUtil: keeps a listener on the view under the tag
// key resId and returns the one it replaces, so the caller can remove that.
package android.databinding.adapters;

import android.view.View;

public class ListenerUtil {
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        T oldValue = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return oldValue;
    }
}
