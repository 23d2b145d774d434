/*
 * Runs each InsertionDao insert once against a fresh H2 database built from schema.sql, then reads
 * every table back with the DAO's JdbcTemplate to check that the key columns hold the values set
 * on the beans. Rows go in parent-first: each later bean names an id inserted before it, country
 * 1, address 10, author 20, customer 30, item 40 and order 50.
 */
package pt.uc.dei.wsdbench.loader.dao;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabase;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

import pt.uc.dei.wsdbench.generic.component.pojo.Address;
import pt.uc.dei.wsdbench.generic.component.pojo.Author;
import pt.uc.dei.wsdbench.generic.component.pojo.Country;
import pt.uc.dei.wsdbench.generic.component.pojo.Customer;
import pt.uc.dei.wsdbench.generic.component.pojo.Item;
import pt.uc.dei.wsdbench.generic.component.pojo.Order;
import pt.uc.dei.wsdbench.generic.component.pojo.OrderLine;
import pt.uc.dei.wsdbench.generic.component.pojo.Stock;

public class InsertionDaoTest {

	@Test
	public void insertsOneRowOfEachKind() throws Exception {
		// A unique name gives this test its own database, so rows from another embedded database
		// in the same JVM cannot mix in and each single-row query finds exactly one row.
		EmbeddedDatabase db = new EmbeddedDatabaseBuilder().generateUniqueName(true)
				.setType(EmbeddedDatabaseType.H2).addScript("schema.sql").build();
		try {
			InsertionDao dao = new InsertionDao();
			dao.setDataSource(db);
			// Both setters receive the same database, so whichever template an insert uses, the
			// checks read the same rows.
			dao.setNamedParameterJdbcTemplate(new NamedParameterJdbcTemplate(db));

			// Beans fill only their ids, links and a few checked columns; every other field is
			// left null.
			Country country = new Country();
			country.setId(1L);
			country.setName("Portugal");
			dao.insertCountry(country);

			Address address = new Address();
			address.setId(10L);
			address.setCoId(1L);
			dao.insertAddress(address);

			Author author = new Author();
			author.setId(20L);
			author.setFName("Ana");
			author.setLName("Silva");
			dao.insertAuthor(author);

			Customer customer = new Customer();
			customer.setId(30L);
			customer.setContactFName("Rui");
			customer.setAddrId(10L);
			dao.insertCustomer(customer);

			Item item = new Item();
			item.setId(40L);
			item.setAId(20L);
			item.setPubDate(new Date());
			dao.insertItem(item);

			Stock stock = new Stock();
			stock.setIId(40L);
			stock.setQty(7);
			dao.insertStock(stock);

			Order order = new Order();
			order.setId(50L);
			order.setCId(30L);
			order.setDate(new Date());
			dao.insertOrder(order);

			OrderLine line = new OrderLine();
			line.setId(1L);
			line.setOId(50L);
			line.setIId(40L);
			line.setICost(6.25);
			dao.insertOrderLine(line);

			JdbcTemplate jdbc = dao.getJdbcTemplate();
			assertEquals("Portugal", jdbc.queryForObject("SELECT CO_NAME FROM COUNTRY", String.class));
			assertEquals(Long.valueOf(1), jdbc.queryForObject("SELECT ADDR_CO_ID FROM ADDRESS", Long.class));
			Map<String, Object> authorRow = jdbc.queryForMap("SELECT A_FNAME, A_LNAME FROM AUTHOR");
			assertEquals("Ana", authorRow.get("A_FNAME"));
			assertEquals("Silva", authorRow.get("A_LNAME"));
			assertEquals("Rui", jdbc.queryForObject("SELECT C_CONTACT_FNAME FROM CUSTOMER", String.class));
			assertEquals(Long.valueOf(20), jdbc.queryForObject("SELECT I_A_ID FROM ITEM", Long.class));
			assertEquals(Long.valueOf(40), jdbc.queryForObject("SELECT S_I_ID FROM STOCK", Long.class));
			assertEquals(Long.valueOf(30), jdbc.queryForObject("SELECT O_C_ID FROM ORDERS", Long.class));
			Map<String, Object> lineRow = jdbc.queryForMap("SELECT OL_O_ID, OL_I_ID, OL_I_COST FROM ORDER_LINE");
			// Columns are read as Number because the Java type the driver returns for them depends
			// on the schema's SQL types.
			assertEquals(50L, ((Number) lineRow.get("OL_O_ID")).longValue());
			assertEquals(40L, ((Number) lineRow.get("OL_I_ID")).longValue());
			assertEquals(6.25, ((Number) lineRow.get("OL_I_COST")).doubleValue(), 0.0);
		} finally {
			// Shutting down in finally drops the in-memory database even when an assertion fails.
			db.shutdown();
		}
	}
}
