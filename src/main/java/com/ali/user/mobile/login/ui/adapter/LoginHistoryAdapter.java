/*
 * Adapter for the account-history suggestions. mAll holds every entry and mShown holds those the
 * last filter kept. getView builds or reuses a TextView that shows the masked account, keeps the
 * raw entry as its tag, and attaches the shared click listeners. The filter builds a new list off
 * the UI thread and swaps it into mShown on the UI thread. afterDeleteHistory resets both lists to
 * the given list.
 */
package com.ali.user.mobile.login.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ali.user.mobile.login.history.LoginHistory;
import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.utils.AccountUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The history list under the account field. Each row (id "name") shows the masked account and
 * carries its history entry as tag; a click or long click goes to the fragment's listeners. The
 * filter keeps the accounts that start with the typed text (all of them for no text).
 */
public class LoginHistoryAdapter<T> extends BaseAdapter implements Filterable {

    private final Context mContext;
    private final View.OnClickListener mClickListener;
    private final View.OnLongClickListener mLongClickListener;
    /**
     * mAll and mShown start as the same list object; filtering replaces only mShown.
     */
    private List<T> mAll;
    private List<T> mShown;

    public LoginHistoryAdapter(Context context, View.OnClickListener clickListener, View.OnLongClickListener longClickListener, List<T> list) {
        mContext = context;
        mClickListener = clickListener;
        mLongClickListener = longClickListener;
        // Null becomes an empty list so counts and filters never see null; a non-null list is kept
        // by reference, not copied.
        mAll = list == null ? new ArrayList<T>() : list;
        mShown = mAll;
    }

    /**
     * Drops any active filter; no redraw is triggered here, so the caller must notify afterwards.
     */
    public void afterDeleteHistory(List<T> list) {
        mAll = list == null ? new ArrayList<T>() : list;
        mShown = mAll;
    }

    @Override
    public int getCount() {
        return mShown.size();
    }

    @Override
    public Object getItem(int position) {
        return mShown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids change whenever the filter changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        view.setId(R.id.name);
        view.setPadding(24, 24, 24, 24);
        T item = mShown.get(position);
        // Items that are not LoginHistory show their String.valueOf text.
        String account = item instanceof LoginHistory ? ((LoginHistory) item).loginAccount : String.valueOf(item);
        view.setText(AccountUtil.hideAccount(account));
        // The tag holds the raw entry, so listeners can reach the unmasked account.
        view.setTag(item);
        view.setOnClickListener(mClickListener);
        view.setOnLongClickListener(mLongClickListener);
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<T> result = new ArrayList<T>();
                // performFiltering runs on the Filter's worker thread and reads mAll there.
                for (T item : mAll) {
                    String account = item instanceof LoginHistory ? ((LoginHistory) item).loginAccount : String.valueOf(item);
                    // A case-sensitive prefix match on the raw account; a null constraint keeps
                    // every entry. For example, "ab" keeps "abc1" but not "Abc1".
                    if (constraint == null || (account != null && account.startsWith(constraint.toString()))) {
                        result.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = result;
                results.count = result.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the UI thread, so the list swap and the redraw happen
                // there.
                mShown = (List<T>) results.values;
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // A chosen entry puts its masked account into the field, not the raw one.
                return resultValue instanceof LoginHistory ? AccountUtil.hideAccount(((LoginHistory) resultValue).loginAccount) : String.valueOf(resultValue);
            }
        };
    }
}
