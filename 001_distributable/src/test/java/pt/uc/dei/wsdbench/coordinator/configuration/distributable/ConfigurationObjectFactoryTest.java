/*
 * Checks that ConfigurationObjectFactory maps each of five component names to its own
 * configuration class, refuses other names, and that an rbe object's settings survive Java
 * serialization.
 */
package pt.uc.dei.wsdbench.coordinator.configuration.distributable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class ConfigurationObjectFactoryTest {

	@Test
	public void eachComponentNameGivesItsConfigurationObject() {
		// Compares exact classes with getClass, so a subclass returned in place of the named class
		// would fail.
		assertEquals(AnalyzerConfigurationObject.class, ConfigurationObjectFactory.create("analyzer").getClass());
		assertEquals(LoaderConfigurationObject.class, ConfigurationObjectFactory.create("loader").getClass());
		assertEquals(ProxyConfigurationObject.class, ConfigurationObjectFactory.create("proxy").getClass());
		assertEquals(RbeConfigurationObject.class, ConfigurationObjectFactory.create("rbe").getClass());
		assertEquals(SutConfigurationObject.class, ConfigurationObjectFactory.create("sut").getClass());
	}

	@Test
	public void unknownOrWrongCaseNameIsRefused() {
		assertThrows(IllegalArgumentException.class, () -> ConfigurationObjectFactory.create("coordinator"));
		// Names match case-sensitively: "loader" works but "Loader" throws
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> ConfigurationObjectFactory.create("Loader"));
	}

	@Test
	public void settingsTravelWithTheSerializedObject() throws Exception {
		RbeConfigurationObject rbe = (RbeConfigurationObject) ConfigurationObjectFactory.create("rbe");
		rbe.setEbCount(10);
		rbe.setSutLocation("http://localhost:8080/sut");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the stream flushes it before the bytes are read back; the copy comes from a
		// fresh ObjectInputStream, so the values checked were carried by serialization.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(rbe);
		}
		RbeConfigurationObject copy = (RbeConfigurationObject) new ObjectInputStream(
				new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(10, copy.getEbCount());
		assertEquals("http://localhost:8080/sut", copy.getSutLocation());
	}
}
