/*
 * Interface that extends BaseTask without adding any members.
 */
package ad.widget.show;

public interface TaskGroup extends BaseTask {

}
