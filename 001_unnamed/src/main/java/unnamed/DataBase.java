package unnamed;

/**
 * Common base of the app's data objects (configs, records, bundle infos) that renderers and
 * parsers take as one type.
 */
public class DataBase {
}
