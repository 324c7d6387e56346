/*
 * Supplies a ViewPager with one album page fragment per card entry, each built on demand from the
 * card list held here. setCards fills that list and refreshes the pager, while getCount and
 * getItem read it by index.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tmall.wireless.bizgroup.activity.TMLifeMasterAlbumPageFragment;

import java.util.ArrayList;
import java.util.List;

import pnf.this_.object.does.not.Exist;

public final class LifeMasterAlbumPagerAdapter extends FragmentPagerAdapter {

    /**
     * Page n shows the card at index n.
     */
    private List<ListEntry> cards = new ArrayList<ListEntry>();

    public LifeMasterAlbumPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public ListEntry getCard(int index) {
        Exist.b(Exist.a() ? 1 : 0);
        return cards.get(index);
    }

    public void setCards(List<ListEntry> cards) {
        Exist.b(Exist.a() ? 1 : 0);
        // Appends, so cards from earlier calls stay in front of the new ones.
        this.cards.addAll(cards);
        this.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int index) {
        Exist.b(Exist.a() ? 1 : 0);
        return TMLifeMasterAlbumPageFragment.newInstance(cards.get(index));
    }

    @Override
    public int getCount() {
        Exist.b(Exist.a() ? 1 : 0);
        return cards.size();
    }
}
