/*
 * Writes one row per call into the benchmark tables, one method per table. Each method names its
 * values as placeholders, binds them from the object's bean properties through
 * BeanPropertySqlParameterSource, and runs the statement with the injected
 * NamedParameterJdbcTemplate. Every value, including each id, comes from the object passed in, and
 * no generated key is read back.
 */
package pt.uc.dei.wsdbench.loader.dao;

import java.sql.SQLException;

import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import pt.uc.dei.wsdbench.generic.component.pojo.Address;
import pt.uc.dei.wsdbench.generic.component.pojo.Author;
import pt.uc.dei.wsdbench.generic.component.pojo.Country;
import pt.uc.dei.wsdbench.generic.component.pojo.Customer;
import pt.uc.dei.wsdbench.generic.component.pojo.Item;
import pt.uc.dei.wsdbench.generic.component.pojo.Order;
import pt.uc.dei.wsdbench.generic.component.pojo.OrderLine;
import pt.uc.dei.wsdbench.generic.component.pojo.Stock;

public class InsertionDao extends JdbcDaoSupport {

	/**
	 * This must be set through the setter before any insert runs. None of these methods uses the
	 * data source that JdbcDaoSupport provides.
	 */
	private NamedParameterJdbcTemplate namedParameterJdbcTemplate;

	public void insertAddress(Address address) throws SQLException {
		// A placeholder such as :coId resolves to the matching getter, getCoId. Spring rejects the
		// statement when a placeholder has no readable property. ADDR_CO_ID takes a country id.
		final String sql = "INSERT INTO ADDRESS (ADDR_ID, ADDR_STREET1, ADDR_STREET2, ADDR_CITY, ADDR_STATE, ADDR_ZIP, ADDR_CO_ID)" 
				+ "VALUES (:id, :street1, :street2, :city, :state, :zip, :coId)";
		SqlParameterSource paramSource = new BeanPropertySqlParameterSource(address);
		namedParameterJdbcTemplate.update(sql, paramSource);
	}

	public void insertAuthor(Author author) throws SQLException {
		final String sql = "INSERT INTO AUTHOR (A_ID, A_FNAME, A_LNAME)"
				+ "VALUES (:id, :FName, :LName)";
		SqlParameterSource paramSource = new BeanPropertySqlParameterSource(author);
		namedParameterJdbcTemplate.update(sql, paramSource);
	}

	public void insertCountry(Country country) throws SQLException {
		// With countries from CountryReader, CO_ID is the line number in the country file.
		final String sql = "INSERT INTO COUNTRY (CO_ID, CO_NAME, CO_TAX, CO_SHIPPING_ZONE)"
				+ "VALUES (:id, :name, :tax, :shippingZone)";
		SqlParameterSource paramSource = new BeanPropertySqlParameterSource(country);
		namedParameterJdbcTemplate.update(sql, paramSource);
	}

	public void insertCustomer(Customer customer) throws SQLException {
		// C_ADDR_ID is bound from addrId, which links the customer to an address id.
		final String sql = "INSERT INTO CUSTOMER (C_ID, C_BUSINESS_NAME, C_BUSINESS_INFO, C_PASSWD, C_CONTACT_FNAME, "
				+ "C_CONTACT_LNAME, C_ADDR_ID, C_CONTACT_PHONE, C_CONTACT_EMAIL, C_PAYMENT_METHOD, C_CREDIT_INFO, "
				+ "C_PO, C_DISCOUNT)" 
				+ "VALUES (:id, :businessName, :businessInfo, :passwd, :contactFName, :contactLName, "
				+ ":addrId, :contactPhone, :contactEmail, :paymentMethod, :creditInfo, :po, :discount)";
		SqlParameterSource paramSource = new BeanPropertySqlParameterSource(customer);
		namedParameterJdbcTemplate.update(sql, paramSource);
	}

	public void insertItem(Item item) throws SQLException {
		final String sql = "INSERT INTO ITEM (I_ID, I_TITLE, I_A_ID, I_PUB_DATE, I_PUBLISHER, I_SUBJECT, "
				+ "I_DESC, I_SRP, I_COST, I_AVAIL, I_ISBN, I_PAGE, I_BACKING, I_DIMENSIONS, I_IMAGE)" 
				+ "VALUES (:id, :title, "
				+ ":AId, :pubDate, :publisher, :subject, :desc, :srp, :cost, :avail, :isbn, :page, :backing, :dimensions, :image)";
		SqlParameterSource paramSource = new BeanPropertySqlParameterSource(item);
		namedParameterJdbcTemplate.update(sql, paramSource);
	}

	public void insertStock(Stock stock) throws SQLException {
		// The row is keyed by the item id alone, so each call stores the quantity for the item it
		// names.
		final String sql = "INSERT INTO STOCK (S_I_ID, S_QTY)"
				+ "VALUES (:IId, :qty)";
		SqlParameterSource paramSource = new BeanPropertySqlParameterSource(stock);
		namedParameterJdbcTemplate.update(sql, paramSource);
	}

	public void insertOrder(Order order) throws SQLException {
		// The table is ORDERS, not ORDER. O_C_ID and O_SHIP_ADDR_ID take a customer id and an
		// address id from the object.
		final String sql = "INSERT INTO ORDERS (O_ID, O_C_ID, O_DATE, O_SUB_TOTAL, O_TAX, O_TOTAL, "
				+ "O_PROCESS_DATE, O_SHIP_TYPE, O_SHIP_ADDR_ID, O_STATUS, O_AUTH_ID, O_SHIP_COST, O_DISCOUNT)" 
				+ "VALUES (:id, :CId, :date, :subTotal, :tax, :total, :processDate, :shipType, :shipAddrId, :status, :authId, :shipCost, :discount)";
		SqlParameterSource paramSource = new BeanPropertySqlParameterSource(order);
		namedParameterJdbcTemplate.update(sql, paramSource);
	}

	public void insertOrderLine(OrderLine orderLine) throws SQLException {
		// OL_O_ID ties each line to an order id, and OL_I_ID ties it to an item id.
		final String sql = "INSERT INTO ORDER_LINE (OL_ID, OL_O_ID, OL_I_ID, OL_QTY, OL_STATUS, OL_I_COST)"
				+ "VALUES (:id, :OId, :IId, :qty, :status, :ICost)";
		SqlParameterSource paramSource = new BeanPropertySqlParameterSource(orderLine);
		namedParameterJdbcTemplate.update(sql, paramSource);
	}

	public void setNamedParameterJdbcTemplate(NamedParameterJdbcTemplate namedParameterJdbcTemplate) {
		this.namedParameterJdbcTemplate = namedParameterJdbcTemplate;
	}

}
