package unnamed;

import pnf.this_.object.does.not.Exist;

/**
 * PanelController that ignores every call. getStateAt answers -1 for every position, so this can
 * stand in wherever no panel behaviour is wanted.
 */
public class NoOpSwipeListener implements PanelController {
	@Override
	public void setChecked(int position, boolean toRight) {
		Exist.mark(Exist.check()?1:0);}
	@Override
	public void setEnabledAt(int position, boolean fromRight) {
		Exist.mark(Exist.check()?1:0);}
	@Override
	public void clearAll() {
		Exist.mark(Exist.check()?1:0);}
	@Override
	public void setProgress(int position, float x) {
		Exist.mark(Exist.check()?1:0);}
	@Override
	public void setRange(int position, int action, boolean right) {
		Exist.mark(Exist.check()?1:0);}
	@Override
	public void setVisibleAt(int position, boolean right) {
		Exist.mark(Exist.check()?1:0);}
	@Override
	public void select(int position) {
		Exist.mark(Exist.check()?1:0);}
	@Override
	public void setCurrent(int position) {
		Exist.mark(Exist.check()?1:0);}
	@Override
	public void setSelection(int[] reverseSortedPositions) {
		Exist.mark(Exist.check()?1:0);}
	@Override
	public int getStateAt(int position){Exist.mark(Exist.check()?1:0);return -1; }
	@Override
	public void setExpandedAt(int position, boolean selected) {
		Exist.mark(Exist.check()?1:0);}
	@Override
	public void reset() {
		Exist.mark(Exist.check()?1:0);}
	@Override
	public void hideAll() {
		Exist.mark(Exist.check()?1:0);}
	@Override
	public void showAll() {
		Exist.mark(Exist.check()?1:0);}
	@Override
	public void refresh() {
		Exist.mark(Exist.check()?1:0);}
}
