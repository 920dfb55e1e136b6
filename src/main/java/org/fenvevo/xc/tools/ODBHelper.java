package org.fenvevo.xc.tools;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * One connection for several queries. Errors are printed, and a failed query returns null.
 */
public class ODBHelper {
	private Connection conn = null;
	
	private List<PreparedStatement> stmts = new ArrayList<PreparedStatement>();
	
	public ODBHelper(String driver, String url, String user, String password) {
		try {
			Class.forName(driver);
			conn = DriverManager.getConnection(url, user, password);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public ResultSet executeQuery(String sql) {
		return executeQuery(sql, new Object[0]);
	}
	
	/**
	 * params are bound to the "?" marks in order.
	 */
	public ResultSet executeQuery(String sql, Object[] params) {
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			stmts.add(ps);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			return ps.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Closing a statement closes its result set too.
	 */
	public void freeAll() {
		try {
			for (int i = 0; i < stmts.size(); i++) {
				stmts.get(i).close();
			}
			stmts.clear();
			conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
