package rendavan.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)    // This tells Java that the annotation has to be retained at runtime
@Target(ElementType.TYPE)           // This tells Java that the annotation can only be placed on types
public @interface EventGroup {
    /**
     * It has no default, so every use of the annotation must give a group id.
     */
    public abstract java.lang.String groupId();
}
