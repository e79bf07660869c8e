/*
 * Gathers arguments from add calls on any thread into one shared list; the first add after a flush
 * queues this object on the Swing event thread, whose run takes the whole list at once and hands
 * it to run(List).
 */
package com.torrerio.samplecode.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

abstract class AccumulativeRunnable<V> implements Runnable {
  private List arguments = null;

  protected abstract void run(List<V> args);

  public final void run() {
    run(flush());
  }

  public final synchronized void add(Object... args) {
	  
    boolean wasEmpty = (arguments == null);

    if (wasEmpty) {
      arguments = new ArrayList();

    }

    Collections.addAll(arguments, args);

    // only the first add of a batch schedules a run; later adds join that batch
    if (wasEmpty) {
      submit();
    }
  }

  protected void submit() {
    SwingUtilities.invokeLater(this);
  }

  private synchronized List flush() {
    List args = arguments;
    arguments = null;
    return args;
  }
}
