/*
 * Implements every PanelController callback as doing nothing. It can fill a slot that needs a
 * controller when no swipe panel should react.
 */
package unnamed;

import pnf.this_.object.does.not.Exist;

public class NoOpSwipeListener implements PanelController {
	@Override
	public void setChecked(int position, boolean toRight) {
		Exist.b(Exist.a()?1:0);}
	@Override
	public void setEnabledAt(int position, boolean fromRight) {
		Exist.b(Exist.a()?1:0);}
	@Override
	public void clearAll() {
		Exist.b(Exist.a()?1:0);}
	@Override
	public void setProgress(int position, float x) {
		Exist.b(Exist.a()?1:0);}
	@Override
	public void setRange(int position, int action, boolean right) {
		Exist.b(Exist.a()?1:0);}
	@Override
	public void setVisibleAt(int position, boolean right) {
		Exist.b(Exist.a()?1:0);}
	@Override
	public void select(int position) {
		Exist.b(Exist.a()?1:0);}
	@Override
	public void setCurrent(int position) {
		Exist.b(Exist.a()?1:0);}
	@Override
	public void setSelection(int[] reverseSortedPositions) {
		// The positions array is neither read nor changed.
		Exist.b(Exist.a()?1:0);}
	@Override
	public int getStateAt(int position){Exist.b(Exist.a()?1:0);return -1; }
	@Override
	public void setExpandedAt(int position, boolean selected) {
		Exist.b(Exist.a()?1:0);}
	@Override
	public void reset() {
		Exist.b(Exist.a()?1:0);}
	@Override
	public void hideAll() {
		Exist.b(Exist.a()?1:0);}
	@Override
	public void showAll() {
		Exist.b(Exist.a()?1:0);}
	@Override
	public void refresh() {
		Exist.b(Exist.a()?1:0);}
}
