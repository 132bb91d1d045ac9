/*
 * Matches CallHistoryContactProfile groups for the outer adapter's AsyncListDiffer: the same id
 * means the same group, and equals decides whether the group must be rebound.
 */
package com.torvenor.who.ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.torvenor.who.database.models.CallHistoryContactProfile;

import kotlin.jvm.internal.Intrinsics;

public final class CallHistoryGroupContactProfileDiffCallback
    extends DiffUtil.ItemCallback {

  CallHistoryGroupContactProfileDiffCallback() {
    super();
  }

  @Override
  public boolean areContentsTheSame(Object oldItem, Object newItem) {
    return isSameObject((CallHistoryContactProfile) oldItem, (CallHistoryContactProfile) newItem);
  }

  @Override
  public boolean areItemsTheSame(Object oldItem, Object newItem) {
    return hasSameId((CallHistoryContactProfile) oldItem, (CallHistoryContactProfile) newItem);
  }

  public boolean isSameObject(CallHistoryContactProfile oldItem, CallHistoryContactProfile newItem) {
    return Intrinsics.areEqual(oldItem, newItem);
  }

  /**
   * Uses a null-safe comparison, so two groups with null ids are treated as one item, and any
   * change between them then rests on equals.
   */
  public boolean hasSameId(CallHistoryContactProfile oldItem, CallHistoryContactProfile newItem) {
    return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
  }
}
