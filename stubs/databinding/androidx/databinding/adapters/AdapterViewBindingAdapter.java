// Stand-in for the AndroidX data-binding runtime (not served from Maven Central), written from how the app's generated code calls it.
package androidx.databinding.adapters;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.InverseBindingListener;

/** Binding adapters for AdapterView attributes. */
public class AdapterViewBindingAdapter {
    /**
     * android:onItemSelected / android:onNothingSelected; attrChanged is told of every selection
     * change. All null removes the listener.
     */
    public static void setOnItemSelectedListener(AdapterView<?> view, final OnItemSelected selected,
            final OnNothingSelected nothingSelected, final InverseBindingListener attrChanged) {
        if (selected == null && nothingSelected == null && attrChanged == null) {
            view.setOnItemSelectedListener(null);
            return;
        }
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View child, int position, long id) {
                if (selected != null) {
                    selected.onItemSelected(parent, child, position, id);
                }
                if (attrChanged != null) {
                    attrChanged.onChange();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (nothingSelected != null) {
                    nothingSelected.onNothingSelected(parent);
                }
                if (attrChanged != null) {
                    attrChanged.onChange();
                }
            }
        });
    }

    public interface OnItemSelected {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }

    public interface OnNothingSelected {
        void onNothingSelected(AdapterView<?> parent);
    }
}
