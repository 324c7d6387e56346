/*
 * Runnable with a name, which JobWrapper logs before and after each run.
 */
package unnamed;

public abstract class Job implements Runnable {

    private String name;

    public Job(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
