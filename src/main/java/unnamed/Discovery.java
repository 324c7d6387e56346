/*
 * Holds one discovery entry: an id, an icon value used as a text resource id, a title, a
 * description and a color, all fixed at construction.
 */
package unnamed;

public class Discovery {
	private  int id;
	private  int icon;
	private  String title;
	private String description;
	private  String color;
	public Discovery(int id, int icon, String title, String description, String color) {
		this.id = id;
		this.icon = icon;
		this.title = title;
		this.description = description;
		this.color = color;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}
	
	public int getIcon() {
		return icon;
	}
	public String getDescription() {
		return description;
	}	
}
