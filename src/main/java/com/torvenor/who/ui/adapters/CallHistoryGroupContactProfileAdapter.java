/*
 * Shows call-history groups, each a CallHistoryContactProfile whose call logs appear in a nested
 * list inside its row. The outer list sits in an AsyncListDiffer driven by
 * CallHistoryGroupContactProfileDiffCallback. Each bind builds a fresh
 * CallHistoryContactProfileAdapter in group mode, gives it the group's logs and routes its row
 * clicks to the handler set here. One handler therefore receives UserCallLogDB items from every
 * group.
 */
package com.torvenor.who.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenor.who.database.entity.UserCallLogDB;
import com.torvenor.who.database.models.CallHistoryContactProfile;
import com.google.android.material.textview.MaterialTextView;
import com.microsoft.clarity.d8.bg;
import com.microsoft.clarity.e8.m0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallHistoryGroupContactProfileAdapter
    extends RecyclerView.Adapter {

  /**
   * Each ViewHolder captures this when it is created, so setting it later does not reach holders
   * already made.
   */
  private Function1 onItemClick;
  private final CallHistoryGroupContactProfileDiffCallback diffCallback = new CallHistoryGroupContactProfileDiffCallback();
  private AsyncListDiffer differ = new AsyncListDiffer(this, diffCallback);

  public final AsyncListDiffer getDiffer() {
    return differ;
  }

  public final void setOnItemClick(Function1 onItemClick) {
    this.onItemClick = onItemClick;
  }

  public void bindItem(com.torvenor.who.ui.adapters.CallHistoryGroupContactProfileAdapter.ViewHolder viewHolder,
      int position) {
    Object item = differ.getCurrentList().get(position);
    viewHolder.bind((CallHistoryContactProfile) item);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    bg binding = bg.d(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    return new ViewHolder(binding, onItemClick);
  }

  @Override
  public int getItemCount() {
    return differ.getCurrentList().size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((ViewHolder) holder, position);
  }

  public final static class ViewHolder extends RecyclerView.ViewHolder {

    private final bg binding;
    private final Function1 setOnClick;

    public ViewHolder(bg binding, Function1 setOnClick) {
      super(binding.a());
      this.binding = binding;
      this.setOnClick = setOnClick;
    }

    public final void bind(CallHistoryContactProfile callHistoryContactProfile) {
      bg itemBinding = this.binding;
      MaterialTextView materialTextView = itemBinding.b_3;
      UserCallLogDB userCallLog = callHistoryContactProfile.getUserCallLog();
      // Without a user call log, the header text is left unchanged.
      if (userCallLog != null) {
        Context context = materialTextView.getContext();
        materialTextView.setText(m0.h(context, userCallLog.getCreatedAtMillis(), userCallLog.getShortDate(), userCallLog.getTimeInterval(), userCallLog.getFirstName()));
      }
      // A new nested adapter on every bind replaces whatever the RecyclerView held, so no rows
      // carry over between groups on a recycled holder.
      CallHistoryContactProfileAdapter callHistoryContactProfileAdapter = new CallHistoryContactProfileAdapter(true);

      // Forwards clicks on a nested call log to this holder's click handler.
      class OnUserCallLogClick
          extends Lambda implements Function1 {

        OnUserCallLogClick() {
          super(1);
        }

        /**
         * Reads the holder's handler at click time; a null handler drops the click.
         */
        public final void onItemClick(UserCallLogDB userCallLogDB) {
          Function1 onClick = ViewHolder.this.setOnClick;
          if (onClick != null) {
            onClick.invoke(userCallLogDB);
          }
        }

        @Override
        public Object invoke(Object item) {
          onItemClick((UserCallLogDB) item);
          return Unit.INSTANCE;
        }
      }
      callHistoryContactProfileAdapter.setOnItemClick(new OnUserCallLogClick());
      itemBinding.c.setAdapter(callHistoryContactProfileAdapter);
      // The nested adapter is new, so its differ starts from an empty list and every call log of
      // the group is inserted.
      callHistoryContactProfileAdapter.getDiffer().submitList(callHistoryContactProfile.getCallLogs());
    }
  }
}
