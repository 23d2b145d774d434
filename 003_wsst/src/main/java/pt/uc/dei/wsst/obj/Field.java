package pt.uc.dei.wsst.obj;

/**
 * A web-service parameter: its name, its type and the domain its values are drawn from. The
 * domain starts null until one is set.
 */
public class Field {

    private final String name;
    private final Type type;
    private final boolean nillable;
    private Domain domain;

    public Field(String name, Type type, boolean nillable) {
        this.name = name;
        this.type = type;
        this.nillable = nillable;
    }

    public Type getType() {
        return type;
    }

    public Domain getDomain() {
        return domain;
    }

    public void setDomain(Domain domain) {
        this.domain = domain;
    }
}
