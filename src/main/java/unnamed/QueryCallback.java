package unnamed;

/**
 * 查询回调接口
 *
 */
public interface QueryCallback {

	/**
	 * 定位结果
	 * @param location
	 */
	public void onLocation(ResponseParams location);

	/**
	 * 查询结果
	 * @param result
	 */
	public void onResult(QueryResult result);

}
