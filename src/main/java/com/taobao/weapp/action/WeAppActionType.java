/*
 * Constant names are matched exactly against an action's type text through valueOf in
 * WeAppActionManager, so renaming a constant changes which description text selects it.
 */
package com.taobao.weapp.action;

/**
 * Actions a page description can run from events and request answers.
 * <ul>
 * <li>openURL {url}: opens the URL in the app;</li>
 * <li>sendRequest {viewId}: the component (this one when no viewId) asks for its API data again;</li>
 * <li>refresh {viewId}: the component, or the whole page when no viewId, binds its data again;</li>
 * <li>setData {key, value}: puts the value (a literal or data pool key) in the data pool under key
 * and binds the page again;</li>
 * <li>submitForm {formId}: validates the form; when a rule fails its message is shown, otherwise
 * the form's parameters are sent to its API and the answer is put in the data pool under the form
 * id;</li>
 * <li>toast {msg}: shows the message.</li>
 * </ul>
 */
public enum WeAppActionType {
    openURL, sendRequest, refresh, setData, submitForm, toast
}
