/*
 * Holds a success flag and a message that the constructor sets and the setters can change.
 */
package com.mibevia.business;

public class SaveResult
{
	/**
	 * Boxed Boolean, so null can be stored, and unboxing a null result throws.
	 */
	private Boolean mResult = false;
	private String mMsg = "";

	public SaveResult(Boolean isValid, String message)
	{
		this.mResult = isValid;
		this.mMsg = message;
	}

	public Boolean getResult() { return this.mResult; }

	public void setResult(Boolean result) { this.mResult = result; }

	public String getMsg() { return this.mMsg; }

	public void setMsg(String msg) { this.mMsg = msg; }
}
