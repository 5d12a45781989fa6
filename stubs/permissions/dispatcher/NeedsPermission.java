/*
 * Stand-in for PermissionsDispatcher's @NeedsPermission (not served). No annotation processor runs here:
 * com.dallatia.camviewplus.PermissionHelper is the dispatcher.
 */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface NeedsPermission {
    String[] value();
}
