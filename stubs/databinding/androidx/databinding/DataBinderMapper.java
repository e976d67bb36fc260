// Stand-in for the AndroidX data-binding runtime (not served from Maven Central), written from how the app's generated code calls it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids to generated binding classes for one module. Each generated
 * DataBinderMapperImpl extends this; MergedDataBinderMapper asks several of them in turn.
 */
public abstract class DataBinderMapper {
    /** The binding for a layout whose root is view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The same for a layout with several roots (a merge layout). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag such as "layout/activity_login_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
