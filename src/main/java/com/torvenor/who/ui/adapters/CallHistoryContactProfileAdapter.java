/*
 * Shows a list of UserCallLogDB rows in a RecyclerView, one row per call log. The list lives in an
 * AsyncListDiffer, so callers hand new lists to getDiffer().submitList and the differ works out
 * the row changes with CallHistoryContactProfileDiffCallback. Item count and binding both read the
 * differ's current list. Each ViewHolder fills the xf layout in one of two modes, fixed by
 * isFromGroup, and reports row clicks through the Function1 given to setOnItemClick.
 */
package com.torvenor.who.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenor.who.database.entity.UserCallLogDB;
import com.microsoft.clarity.d8.xf;
import com.microsoft.clarity.e8.m0;
import com.microsoft.clarity.j7.d0;
import com.microsoft.clarity.j7.x;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CallHistoryContactProfileAdapter
    extends RecyclerView.Adapter {

  /**
   * Read only when a holder is created, so holders made before setOnItemClick keep the earlier
   * value, possibly null.
   */
  private Function1 onItemClick;
  private final CallHistoryContactProfileDiffCallback diffCallback;
  private AsyncListDiffer differ;
  /**
   * True for rows nested inside a group, where a row shows the call time and type label instead of
   * the number and date.
   */
  private final boolean isFromGroup;

  public CallHistoryContactProfileAdapter(boolean isFromGroup) {
    this.isFromGroup = isFromGroup;
    diffCallback = new CallHistoryContactProfileDiffCallback();
    differ = new AsyncListDiffer(this, diffCallback);

  }

  /**
   * Bit 0 of mask picks the default: mask 1 ignores the argument and uses false, while mask 0
   * keeps it. The marker is not read.
   */
  public CallHistoryContactProfileAdapter(boolean isFromGroup, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? false : isFromGroup);
  }

  public final AsyncListDiffer getDiffer() {
    return differ;
  }

  public void bindItem(com.torvenor.who.ui.adapters.CallHistoryContactProfileAdapter.ViewHolder viewHolder, int position) {
    // Position indexes the differ's current list, the same list that getItemCount sizes.
    Object item = differ.getCurrentList().get(position);
    viewHolder.bind((UserCallLogDB) item);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    xf binding = xf.d(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    return new ViewHolder(binding, onItemClick, this.isFromGroup);
  }

  public final void setOnItemClick(Function1 onItemClick) {
    this.onItemClick = onItemClick;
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

    private final xf binding;
    private final Function1 setOnClick;
    private final boolean isFromGroup;

    public ViewHolder(xf binding, Function1 setOnClick, boolean isFromGroup) {
      super(binding.a());
      this.binding = binding;
      this.setOnClick = setOnClick;
      this.isFromGroup = isFromGroup;
    }

    @SuppressLint({"SetTextI18n"})
    public final void bind(UserCallLogDB userCallLogDB) {
      int iconRes;
      com.torvenor.who.ui.adapters.CallHistoryContactProfileAdapter.ViewHolder viewHolder;
      String label;
      String time;
      Context context = itemView.getContext();
      xf itemBinding = this.binding;
      if (isFromGroup) {
        TextView textView = itemBinding.c;
        StringBuilder builder = new StringBuilder();
        Integer callHour = userCallLogDB.getCallHour();
        // Hour and minute are each padded to two digits by prepending 0 when the value is below
        // 10. For example, hour 9 and minute 5 give "09:05", and hour 14 with minute 30 gives
        // "14:30".
        StringBuilder hourBuilder = builder.append((callHour != null ? callHour.intValue() : 0) < 10 ? (Object) 0 : "").append(userCallLogDB.getCallHour()).append(':');
        Integer callMinute = userCallLogDB.getCallMinute();
        time = hourBuilder.append((callMinute != null ? callMinute.intValue() : 0) < 10 ? (Object) 0 : "").append(userCallLogDB.getCallMinute()).toString();
        viewHolder = this;
        textView.setText(time);
      } else {
        viewHolder = this;
        itemBinding.c.setText(userCallLogDB.getPhoneNumber());
      }
      AppCompatImageView appCompatImageView = viewHolder.binding.d;
      // Types 2, 3, 5, 4 and 6 each pick their own label and icon. Type 1, null and any other
      // value all end with the same pair.
      Integer type = userCallLogDB.getType();
      if (type == null || type.intValue() != 1) {
        if (type == null || type.intValue() != 2) {
          if (type == null || type.intValue() != 3) {
            if (type == null || type.intValue() != 5) {
              if (type == null || type.intValue() != 4) {
                if (type == null || type.intValue() != 6) {
                  label = context.getString(d0.b2);
                  iconRes = x.I0;
                } else {
                  label = context.getString(d0.T);
                  iconRes = x.Y;
                }
              } else {
                label = context.getString(d0.L6);
                iconRes = x.S1;
              }
            } else {
              label = context.getString(d0.s4);
              iconRes = x.g0;
            }
          } else {
            label = context.getString(d0.L2);
            iconRes = x.f1;
          }
        } else {
          label = context.getString(d0.t3);
          iconRes = x.T0;
        }
      } else {
        label = context.getString(d0.b2);
        iconRes = x.I0;
      }
      appCompatImageView.setImageResource(iconRes);
      // In group mode the second text is the type label, then " - ", then the number. Otherwise it
      // is the date text that m0.h builds from the creation millis, short date, time interval and
      // first name.
      if (isFromGroup) {
        viewHolder.binding.b_3.setText(label + " - " + userCallLogDB.getPhoneNumber());
      } else {
        TextView dateView = viewHolder.binding.b_3;
        Context itemContext = itemView.getContext();
        dateView.setText(m0.h(itemContext, userCallLogDB.getCreatedAtMillis(), userCallLogDB.getShortDate(), userCallLogDB.getTimeInterval(), userCallLogDB.getFirstName()));
      }
      // The listener is replaced on every bind, so a click reports the item most recently bound to
      // this holder. With no handler set, the click does nothing.
      viewHolder.binding.a().setOnClickListener(view -> {
        if (this.setOnClick != null) {
          this.setOnClick.invoke(userCallLogDB);
        }
      });
    }
  }
}
