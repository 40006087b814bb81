/*
 * Forwards a finished download task to MainActivity.taskComplete; setListener must run first to
 * store the activity, otherwise onTaskComplete dereferences a null target.
 */
package com.selsaria.tici.main;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Aria的Aop代理类
 */
public final class MainActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  @SuppressWarnings("unchecked")
  private MainActivity obj;

  @Override
  public void setListener(final Object obj) {
    this.obj = (MainActivity) obj;
  }

  @Override
  public void onTaskComplete(final DownloadTask task) {
    this.obj.taskComplete(task);
  }
}
