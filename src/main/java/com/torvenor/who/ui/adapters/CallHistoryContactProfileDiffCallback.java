/*
 * Tells the AsyncListDiffer of CallHistoryContactProfileAdapter how UserCallLogDB rows match: by
 * id for identity, and by equals for contents.
 */
package com.torvenor.who.ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.torvenor.who.database.entity.UserCallLogDB;

import kotlin.jvm.internal.Intrinsics;

public final class CallHistoryContactProfileDiffCallback
    extends DiffUtil.ItemCallback {

  CallHistoryContactProfileDiffCallback() {
    super();
  }

  @Override
  public boolean areContentsTheSame(Object oldItem, Object newItem) {
    return isSameObject((UserCallLogDB) oldItem, (UserCallLogDB) newItem);
  }

  @Override
  public boolean areItemsTheSame(Object oldItem, Object newItem) {
    return hasSameId((UserCallLogDB) oldItem, (UserCallLogDB) newItem);
  }

  public boolean isSameObject(UserCallLogDB oldItem, UserCallLogDB newItem) {
    return Intrinsics.areEqual(oldItem, newItem);
  }

  /**
   * Intrinsics.areEqual is null-safe, so two rows whose ids are both null count as the same item.
   */
  public boolean hasSameId(UserCallLogDB oldItem, UserCallLogDB newItem) {
    return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
  }
}
