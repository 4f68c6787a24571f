/*
 * Bank token request that sends a public token and account id, and exposes only the token read
 * back from the reply.
 */
package com.miderex.c2.network.models;

public class BankAccountRequest {
	private String public_token;
	private String account_id;
	private String token;


	public BankAccountRequest(String public_token, String account_id) {
		this.public_token = public_token;
		this.account_id = account_id;
	}

	public String getToken() {
		return token;
	}
}
