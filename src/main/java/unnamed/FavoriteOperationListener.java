/*
 * One callback per favorite operation, each receiving an ApiResult2 of Boolean: adding, deleting
 * and checking items, and adding and deleting shops.
 */
package unnamed;

/**
 * Told by FavoriteService when a favorite operation on an item or shop has an answer.
 */
public interface FavoriteOperationListener {

    void onItemAdd(ApiResult2<Boolean> data);

    void onItemDelete(ApiResult2<Boolean> data);

    void onItemInFavoriteCheck(ApiResult2<Boolean> data);

    void onShopAdd(ApiResult2<Boolean> data);

    void onShopDelete(ApiResult2<Boolean> data);
}
