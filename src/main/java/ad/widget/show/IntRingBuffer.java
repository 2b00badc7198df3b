/*
 * Holds ints in first-in, first-out order: push writes at tail and pop reads at head, each
 * advancing by masking. The buffer never reports full. When a push makes tail catch up with head,
 * it doubles the array and unrolls the contents so they start at index zero.
 */
package ad.widget.show;

// Circular buffer of ints; the capacity is always a power of two so indices wrap with a mask.
public final class IntRingBuffer {

    public int[] elements;
    public int head;
    public int tail;
    public int mask;

    public IntRingBuffer() {
        this(8);
    }

    public IntRingBuffer(int capacity) {
        if (capacity < 1) {
            throw new IllegalArgumentException("capacity must be >= 1");
        }
        if (capacity > 1 << 30) {
            throw new IllegalArgumentException("capacity must be <= 2^30");
        }
        // Rounds up to a power of two: 5 gives highestOneBit(4) << 1 = 8, while 8 stays 8.
        capacity = (Integer.bitCount(capacity) != 1) ? (Integer.highestOneBit(capacity - 1) << 1) : capacity;
        mask = capacity - 1;
        elements = new int[capacity];
    }

    public void push(int element) {
        elements[tail] = element;
        tail = mask & (tail + 1);
        // Equal indices mean empty, so a push that closes the gap must grow at once to keep that
        // meaning.
        if (tail == head) {
            expandAtFront();
        }
    }

    public void clear() {
        tail = head;
    }

    public final void expandAtFront() {
        int[] old = elements;
        int oldSize = old.length;
        int newSize = oldSize << 1;
        if (newSize < 0) {
            throw new RuntimeException("Max array capacity exceeded");
        } else {
            int[] newArray = new int[newSize];
            // Copies head to the end, then 0 to head, so the oldest element lands at index 0 and
            // tail becomes the old length.
            System.arraycopy(old, head, newArray, 0, oldSize - head);
            System.arraycopy(elements, 0, newArray, oldSize - head, head);
            elements = newArray;
            head = 0;
            tail = oldSize;
            mask = newSize - 1;
        }
    }

    public boolean isEmpty() {
        return head == tail;
    }

    public int pop() {
        int head = this.head;
        if (head == tail) {
            // Popping an empty buffer throws rather than returning a stale slot.
            throw new ArrayIndexOutOfBoundsException();
        } else {
            int element = elements[head];
            this.head = mask & (head + 1);
            return element;
        }
    }
}
