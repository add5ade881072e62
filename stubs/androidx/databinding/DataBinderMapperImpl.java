// Stand-in for the data-binding runtime (androidx.databinding): the app-level mapper its build would generate.
package androidx.databinding;

/**
 * All binding modules of the app; each module mapper brings its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // addMapper(new com.valrora.module_main.DataBinderMapperImpl()); (as its package comes into the build)

        // addMapper(new com.valrora.module_homepage.DataBinderMapperImpl()); (as its package comes into the build)

        // addMapper(new com.valrora.module_my.DataBinderMapperImpl()); (as its package comes into the build)

        addMapper(new com.valrora.module_web.DataBinderMapperImpl());

        // addMapper(new com.valrora.module_work.DataBinderMapperImpl()); (as its package comes into the build)

        // addMapper(new com.valrora.module_activity.DataBinderMapperImpl()); (as its package comes into the build)

        addMapper(new com.landanex.lib_common.DataBinderMapperImpl());
    }
}
