// Stand-in for a Play services feature: a named, versioned ability of a service.
package common;

public final class Feature {
    private final String name;
    private final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
