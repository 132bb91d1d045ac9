/*
 * Shows a fixed list of Category tags in a RecyclerView, one text row each. The adapter keeps the
 * list it is given and never changes it, so count and binding read it directly. Each row's text is
 * the d0.v3 format string filled with the category's name and count.
 */
package com.torvenor.who.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenor.who.backend.response.post.Category;
import com.microsoft.clarity.d8.hh;
import com.microsoft.clarity.j7.d0;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.StringCompanionObject;

public final class PageTagsAdapter extends RecyclerView.Adapter {

  /**
   * Every element must be a Category, since bindItemAt casts each one.
   */
  private final List items;

  public PageTagsAdapter(List items) {
    this.items = items;
  }

  public void bindItemAt(com.torvenor.who.ui.adapters.PageTagsAdapter.ViewHolder viewHolder, int position) {
    viewHolder.bindItem((Category) items.get(position));
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    hh binding = hh.A(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    return new ViewHolder(binding);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItemAt((ViewHolder) holder, position);
  }

  public final static class ViewHolder extends RecyclerView.ViewHolder {

    private hh binding;

    public ViewHolder(hh binding) {
      super(binding.a());
      this.binding = binding;
    }

    public final void bindItem(Category category) {
      TextView textView = this.binding.v;
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      String string = itemView.getContext().getString(d0.v3);
      // The name fills the first format argument and the count the second.
      String format = String.format(string, Arrays.copyOf(new Object[]{category.getName(), category.getCount()}, 2));
      textView.setText(format);
    }

    public final hh getBinding() {
      return this.binding;
    }

    /**
     * Replaces the binding that bindItem writes to; the holder's itemView stays the root of the
     * original binding.
     */
    public final void setBinding(hh binding) {
      this.binding = binding;
    }
  }
}
