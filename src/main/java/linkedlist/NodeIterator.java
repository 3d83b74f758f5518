/*
 * Walks a circular linked list whose header node marks both the start and the end. Depending on
 * kind, it yields the nodes or their items, and it fails fast when the list changes outside it.
 */
package linkedlist;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator used to run through the full list examining each single element.
 */
public final class NodeIterator implements Iterator {
  public final LinkedRing list;
  public Node next;
  public Node lastReturned;
  public int expectedModCount;
  /**
   * Kind 1 yields each node's item; any other value yields the Node objects themselves.
   */
  public final int kind;

  public NodeIterator(LinkedRing listHead, int kind2) {
    kind = kind2;
    list = listHead;
    next = list.header.next;
    lastReturned = null;
    expectedModCount = list.modCount;
  }

  public final Object nextValue() {
    return nextNode();
  }

  public final Node nextNode() {
    Node e = next;
    if (e == list.header) {
      throw new NoSuchElementException();
    }
    // Reaching the header is checked before the change count, so at the end NoSuchElementException
    // is thrown first.
    if (list.modCount != expectedModCount) {
      throw new ConcurrentModificationException();
    }
    next = e.next;
    lastReturned = e;
    return e;
  }

  @Override
  public final boolean hasNext() {
    return next != list.header;
  }

  @Override
  public Object next() {
    switch (kind) {
      case 1:
        return nextNode().item;
      default:
        return nextValue();
    }
  }

  @Override
  public final void remove() {
    Node lastNext = lastReturned;
    if (lastNext == null) {
      throw new IllegalStateException();
    }
    // next already points past the removed node, so iteration continues. Resyncing
    // expectedModCount stops this removal from tripping the check, and clearing lastReturned makes
    // a second remove throw.
    list.unlink(lastNext, true);
    lastReturned = null;
    expectedModCount = list.modCount;
  }
}
