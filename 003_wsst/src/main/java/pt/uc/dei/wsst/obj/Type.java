/*
 * Type lists the supported data types, and each one builds its own default Domain. parse maps a
 * type name, either a Java class name or a schema-style name, to a Type and falls back to STRING.
 * nullableParse instead returns null for names it does not know.
 */
package pt.uc.dei.wsst.obj;

/**
 * Represents data types.
 *
 */
public enum Type {
    BOOLEAN {
        @Override
        public Domain getDefaultDomain() {
            return new Domain.BooleanDomain();
        }
    },
    INTEGER {
        @Override
        public Domain getDefaultDomain() {
            // Inclusive 0 to 1000, stored as [0-1001[.
            return new Domain.BoundedIntegerDomain(0, 1000);
        }
    },
    LONG {

        @Override
        public Domain getDefaultDomain() {
            return new Domain.BoundedLongDomain(0l, 1000l);
        }

    },
    DOUBLE {

        @Override
        public Domain getDefaultDomain() {
            return new Domain.BoundedDoubleDomain(0.0, 1000.0);
        }
    },
    STRING {

        @Override
        public Domain getDefaultDomain() {
            // Strings of 5 to 10 characters.
            return new Domain.LengthDomain(5, 10);
        }

    },
    DATE {

        @Override
        public Domain getDefaultDomain() {
        return new Domain.DateTimeDomain("yyyy-MM-dd");
        }

    },
    DATETIME {

        @Override
        public Domain getDefaultDomain() {
        return new Domain.DateTimeDomain("yyyy-MM-dd'T'HH:mm:ss");
        }

    },
    TIME {

        @Override
        public Domain getDefaultDomain() {
            return new Domain.DateTimeDomain("HH:mm:ss");
        }

    },
    GUID {

        @Override
        public Domain getDefaultDomain() {
            return new Domain.GuidDomain();
        }
        
    },
    BASE64BINARY{

        @Override
        public Domain getDefaultDomain() {
            return new Domain.Base64BinaryDomain();
        }
    };

    /**
     * Each call returns a new instance, so the cached workloads are never shared between callers.
     */
    public abstract Domain getDefaultDomain();

    public static Type parse(String typeName) {
        // Never returns null; an unknown name gives STRING.
        Type nullableParse = nullableParse(typeName);
        return nullableParse != null ? nullableParse : getDefaultType();
    }

    public static Type nullableParse(String type) {
        /* remove "java.lang" or still worst */
        type = clean(type);
        
        // Unsigned int and unsigned long both map to LONG. The later tests catch names such as
        // "INT", "SHORT" and "POSITIVEINTEGER", which ends with INTEGER.
        if(type.endsWith("UNSIGNEDLONG") || type.endsWith("UNSIGNEDINT"))
            return LONG;
        if(type.equals("BYTE") || type.equals("UNSIGNEDBYTE")|| type.equals("SHORT")|| type.equals("UNSIGNEDSHORT")|| type.startsWith("INT") || type.endsWith("INTEGER"))
            return INTEGER;
        // "java.math.BigDecimal" cleans to "BIGDECIMAL" and so maps to DOUBLE.
        if(type.endsWith("DECIMAL") || type.endsWith("FLOAT"))
            return DOUBLE;
        if(type.equals("CALENDAR"))
            return DATE;
        if(type.equals("LANGUAGE")||type.equals("NORMALIZEDSTRING")||type.equals("ANYTYPE"))
            return STRING;
        if(type.equals("ANYURI")||type.equals("QNAME") ||type.equals("ID")||type.equals("ANYURI")||type.equals("ANYURI")||type.equals("ANYURI"))
            return STRING;

        try{
            // Exact constant names such as "BOOLEAN", "DATETIME" or "GUID" match here. A failed
            // lookup ends in null whether or not the name is in the list inside the catch.
            return Type.valueOf(type);
        } catch (Exception e) {
            if(type.equals("JAVAX.XML.NAMESPACE.QNAME")||type.equals("VECTOR")||type.equals("HASHTABLE")
                    ||type.equals("MAP")||type.equals("[B"))
                return null;
        }
        return null;
    }

    private static String clean(String type) {
        // Upper-cases the name, then removes each "JAVA.<word>." prefix through the lazy match, so
        // "java.lang.Integer" becomes "INTEGER" and "java.util.Calendar" becomes "CALENDAR". A
        // null name throws NullPointerException.
        return type.toUpperCase().replaceAll("JAVA\\.(.*?)\\.", "");
    }

    public static Type getDefaultType() {
        return STRING;
    }

}
