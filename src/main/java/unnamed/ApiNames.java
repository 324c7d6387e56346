/*
 * Holds private, fixed-size lists of Android and library class names, preference-related method
 * names, integer levels and annotation classes, each built once during class initialisation
 * through Arrays.asList.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ApiNames {
    private static final List<String> menuItemClasses = Arrays.asList(new String[]{"android.view.MenuItem",
            "com.actionbarsherlock.view.MenuItem"});

    private static final List<String> fragmentClasses = Arrays.asList(new String[]{"android.app.Fragment",
            "android.support.v4.app.Fragment"});

    /**
     * The last entry is TypeNames.stringClassName, "java.lang.String", so these five names equal
     * the keys of FieldRegistry's map.
     */
    private static final List<String> primitiveTypeNames = Arrays.asList(new String[]{"int", "boolean", "float",
            "long", TypeNames.stringClassName});

    private static final List<String> sharedPreferencesMethods = Arrays.asList(new String[]{"edit",
            "getSharedPreferences", "clear", "getEditor", "apply"});

    /**
     * Arrays.asList gives a fixed-size view, so add or remove on this collection throws
     * UnsupportedOperationException.
     */
    private static final Collection<Integer> supportedVersions = Arrays.asList(new Integer[]{2, 3, 4, 5, 6});

    private static final List<Class<? extends Annotation>> firstAnnotationClasses =
            Arrays.<Class<? extends Annotation>>asList(ActivityComponent.class, ViewGroupComponent.class,
                    ServiceComponent.class, FragmentComponent.class, ViewComponent.class);

    /**
     * Contains all five classes of firstAnnotationClasses, in the same relative order, plus
     * ApplicationComponent, ReceiverComponent, ProviderComponent and BeanComponent.
     */
    private static final List<Class<? extends Annotation>> secondAnnotationClasses =
            Arrays.<Class<? extends Annotation>>asList(ApplicationComponent.class, ActivityComponent.class,
                    ViewGroupComponent.class, ServiceComponent.class, FragmentComponent.class,
                    ReceiverComponent.class, ProviderComponent.class, BeanComponent.class, ViewComponent.class);

    private static final List<Class<? extends Annotation>> methodAnnotationClasses =
            Arrays.<Class<? extends Annotation>>asList(LifecycleMethod.class, ClickMethod.class,
                    UpdateMethod.class, ResultMethod.class, CallbackMethod.class, ListenerMethod.class);
}
