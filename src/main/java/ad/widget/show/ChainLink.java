/*
 * Node of a singly linked chain. Each link holds a priority, seeded from AppConfig's default, and
 * a reference to the next link; subclasses define attaching and duplication.
 */
package ad.widget.show;

public abstract class ChainLink {
    public int priority = AppConfig.getInstance().getDefaultPriority();
    public ChainLink next;

    public abstract void attach(ChainLink chainLink);

    public abstract ChainLink duplicate();

    public final ChainLink getNext() {
        return this.next;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final void setNext(ChainLink chainLink) {
        this.next = chainLink;
    }

    public final void setPriority(int i) {
        this.priority = i;
    }
}
