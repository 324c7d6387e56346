package unnamed;

/**
 * 页面组件. Page和Fragment的公共部分.
 */
public interface PageComponent {
    /**
     * 是否页面跟指定页面相同.
     * @param pageComponent.
     * @return true.相同.其他不相同.
     */
    public boolean isPageEqual(PageComponent pageComponent);

    /**
     * 获取页面的名称.
     * @return 页面的名称.
     */
    public String getPageName();

    /**
     * 创建Model Delegate.
     */
    public void createModelDelegate();
}
