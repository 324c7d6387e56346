/*
 * Service contract for favorite, subscription, following and collection status queries, for
 * setting a favorite flag, and for adding or removing FavoriteOperationListener instances.
 */
package unnamed;

@ImplementedBy(className = "com.tmall.wireless.fav.service.FavoriteServiceImpl")
public interface FavoriteService {

    public Boolean isFavorite(String id);
    public Boolean setFavorite(String id, boolean bFavorite);

    public void addListener(FavoriteOperationListener listener);

    public Boolean isSubscribed(String userId);

    public void removeListener(FavoriteOperationListener listener);

    public Boolean isFollowing(String userId);

    public Boolean isCollected(String id);
}
