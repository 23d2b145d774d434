/*
 * Checks how Type maps XML Schema and Java type names to its constants, and the default domain
 * each constant gives.
 */
package pt.uc.dei.wsst.obj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TypeTest {

    @Test
    public void xmlSchemaNames() {
        assertEquals(Type.INTEGER, Type.parse("int"));
        assertEquals(Type.INTEGER, Type.parse("positiveInteger"));
        assertEquals(Type.INTEGER, Type.parse("unsignedShort"));
        // unsignedInt values run up to 4294967295, beyond int, and map to LONG; unsignedShort maps
        // to INTEGER.
        assertEquals(Type.LONG, Type.parse("unsignedInt"));
        assertEquals(Type.DOUBLE, Type.parse("decimal"));
        assertEquals(Type.DATETIME, Type.parse("dateTime"));
        assertEquals(Type.BASE64BINARY, Type.parse("base64Binary"));
        assertEquals(Type.STRING, Type.parse("anyURI"));
    }

    @Test
    public void javaNamesWithOrWithoutPackage() {
        // Java names match with or without their package, and primitive names map too, float to
        // DOUBLE.
        assertEquals(Type.INTEGER, Type.parse("java.lang.Integer"));
        assertEquals(Type.BOOLEAN, Type.parse("Boolean"));
        assertEquals(Type.DOUBLE, Type.parse("float"));
        assertEquals(Type.DATE, Type.parse("java.util.Calendar"));
        assertEquals(Type.STRING, Type.parse("java.lang.String"));
    }

    @Test
    public void unknownNames() {
        // nullableParse gives null for unknown names, while parse falls back to STRING for the
        // same name.
        assertNull(Type.nullableParse("java.util.Vector"));
        assertNull(Type.nullableParse("javax.xml.namespace.QName"));
        assertEquals(Type.STRING, Type.parse("java.util.Vector"));
    }

    @Test
    public void defaultDomains() {
        // The INTEGER default covers 0 to 1000 inclusive, printed half-open as [0-1001[.
        assertEquals("[0-1001[", Type.INTEGER.getDefaultDomain().toString());
        assertEquals("|5<->10|", Type.STRING.getDefaultDomain().toString());
        assertEquals("yyyy-MM-dd", Type.DATE.getDefaultDomain().toString());
        assertEquals("GUID", Type.GUID.getDefaultDomain().toString());
    }
}
