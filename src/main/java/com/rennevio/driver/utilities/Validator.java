/*
 * Runs an ordered list of checks together. validate clears each check's field error, evaluates
 * every expression and reacts only to the first failure, through the check's own callback, an
 * error on its field, or an OnValidate listener. ValidationType holds reusable rules that
 * field-based Check constructors wrap in lambdas read at validation time, while the boolean
 * constructors wrap a condition fixed when the check is built.
 */
package com.rennevio.driver.utilities;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.rennevio.driver.BaseAppController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

@SuppressWarnings("WeakerAccess")
public class Validator {
	private static final String TAG = Validator.class.getSimpleName();
	private List<Check> items;

	public Validator(Check... items) {
		this.items = new ArrayList<>();
		Collections.addAll(this.items, items);
	}

	/**
	 * Expects the field's grandparent to be a TextInputLayout; any exception on that path, such as
	 * a failed cast, falls back to the field's own error. A null text clears the error and skips
	 * focusing.
	 */
	public static void setError(EditText et, CharSequence text) {
		try {
			TextInputLayout parent = (TextInputLayout) ((ViewGroup) et.getParent()).getParent();
			parent.setError(text);
			if(text != null)
				parent.requestFocus();
		} catch (Exception e) {
			et.setError(text);
			if(text != null)
				et.requestFocus();
		}
	}

	public void addChecks(Check... items) {
		Collections.addAll(this.items, items);
	}

	public boolean validate() {
		return validate(null, null);
	}

	public void validate(CommonCallback errorCallback) {
		validate(null, errorCallback);
	}

	public boolean validate(OnValidate onValidate) {
		return validate(onValidate, null);
	}

	public boolean validate(OnValidate onValidate, CommonCallback errorCallback) {
		@SuppressWarnings("UnusedAssignment")
		boolean isValid = true;
		Check first = null;
		boolean firstIsFirst = true;

		// Every check runs, and every field's old error is cleared first, so fields that now pass
		// lose stale messages.
		for (int i = 0; i < items.size(); i++) {
			{
				if (items.get(i).editText != null) {
					setError(items.get(i).editText, null);
				}
			}

			if (!items.get(i).expression.callback()) {
				if (first == null) {
					first = items.get(i);
				}
			} else {
				// firstIsFirst turns false once any check passes, wherever it sits, so onFailed
				// receives true only when no check passed; for checks [fail, pass] it is false.
				if (firstIsFirst) {
					firstIsFirst = false;
				}
			}
		}

		// When no check failed, errorCallback runs and the result is true; otherwise exactly one
		// reaction is chosen for the first failure, in the order onError, field error, OnValidate.
		if (first == null) {
			if (errorCallback != null) {
				errorCallback.callback();
			}
		} else {
			if(first.onError != null) {
				first.onError.callback();
			} else {
				if(first.editText != null) {
					setError(first.editText, first.getErrorMsg());
				} else {
					if(onValidate != null) {
						onValidate.onFailed(firstIsFirst, first);
					}
				}
			}
		}

		isValid = (first == null);

		return isValid;
	}

	public interface OnValidate {
		public void onFailed(boolean isFirst, Check firstFailedCheck);
	}

	public interface CommonCallback {
		public void callback();
	}

	public interface Expression {
		public boolean callback();
	}

	public enum ValidationType {
		NON_EMPTY,
		PHONE,
		EMAIL,
		STRONG_PASSWORD,
		PASSWORD_LENGTH,
		NID_NUMBER,
		IS_MATCH,
		IS_NOT_MATCH;

		/**
		 * These are instance fields of the enum body, so each constant compiles its own copies.
		 * The phone rule allows an optional 88 or +88 prefix, then 01, a digit from 1 to 9 and
		 * eight more digits, e.g. 01712345678.
		 */
		Pattern PHONE_PATTERN = Pattern.compile("^(?:\\+?88)?01[1-9]\\d{8}$");
		Pattern EMAIL_PATTERN = Pattern
				.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);
		/**
		 * Lookaheads require a lowercase letter, an uppercase letter, a digit and one listed
		 * symbol, with at least eight characters.
		 */
		Pattern STRONG_PASSWORD_PATTERN = Pattern.compile("(?=.*[a-z])(?=.*[A-Z])(?=.*[\\d])(?=.*[~`!@#$%^&*()\\-_+={}\\[\\]|;:\"<>,./?]).{8,}");
		/**
		 * Exactly 10, 13 or 17 digits.
		 */
		Pattern NID_PATTERN = Pattern.compile("^(\\d{10}|\\d{13}|\\d{17})$");

		/**
		 * The first field is the reference. Checking stops at the first failure, and for
		 * IS_MATCH and IS_NOT_MATCH a single field compares nothing and returns true.
		 */
		public boolean isValid(EditText... editTexts) {
			// An empty array throws here. The match types skip checking the reference, so two
			// empty fields pass IS_MATCH. For example, IS_MATCH over "ab", "ab", "ac" stays true
			// at the second field and turns false at the third.
			String key = editTexts[0].getText().toString();
			boolean isValid = this == IS_MATCH || this == IS_NOT_MATCH || isValid(key);
			for (int i = 1; i < editTexts.length; i++) {
				String toBeCompared = editTexts[i].getText().toString();
				if(isValid) {
					switch (this) {
						case IS_MATCH:
							isValid = key.equals(toBeCompared);
							break;

						case IS_NOT_MATCH:
							isValid = !key.equals(toBeCompared);
							break;

						default:
							isValid = isValid(toBeCompared);
							break;
					}
				}
			}
			return isValid;
		}

		/**
		 * Null or empty fails for every type; NON_EMPTY and both match types then fall through to
		 * true.
		 */
		public boolean isValid(String s) {
			if (TextUtils.isEmpty(s)) {
				return false;
			}

			switch (this) {
				case NON_EMPTY:
					break;

				case PHONE: {
					return PHONE_PATTERN.matcher(s).find();
				}

				case EMAIL: {
					return EMAIL_PATTERN.matcher(s).find();
				}

				case STRONG_PASSWORD: {
					return STRONG_PASSWORD_PATTERN.matcher(s).find();
				}

				case PASSWORD_LENGTH: {
					// Inclusive bounds: 6 and 16 characters pass, 5 and 17 fail.
					return s.length() >= 6 && s.length() <= 16;
				}

				case NID_NUMBER: {
					return NID_PATTERN.matcher(s).find();
				}
			}

			return true;
		}
	}

	/**
	 * Short names of the validation types used by the checks.
	 */
	public static final class T {
		public static final ValidationType PHONE = ValidationType.PHONE;
		public static final ValidationType PASSWORD_LENGTH = ValidationType.PASSWORD_LENGTH;
		public static final ValidationType IS_MATCH = ValidationType.IS_MATCH;
		public static final ValidationType IS_NOT_MATCH = ValidationType.IS_NOT_MATCH;
	}

	public static class Check {
		public int errorMsgRes;
		EditText editText;
		String errorMsgStr;
		Expression expression;
		CommonCallback onError;
		ValidationType type;

		private Check(Expression expression, String errorMsgStr, int errorMsgRes, CommonCallback onError, ValidationType type, EditText editText) {
			this.expression = expression;
			this.errorMsgStr = errorMsgStr;
			this.errorMsgRes = errorMsgRes;
			this.onError = onError;
			this.type = type;
			this.editText = editText;
		}

		public String getErrorMsg() {
			Context context;
			if(editText != null)
				context = editText.getContext();
			else
				context = BaseAppController.getContext();

			// An errorMsgRes of -1, which the String constructor passes, selects the plain string.
			// Any other id is resolved against the field's context, or against BaseAppController's
			// when there is no field.
			return errorMsgRes == -1 ? errorMsgStr : context.getString(errorMsgRes);
		}

		/**
		 * In the boolean constructors, value is the failure condition, evaluated once by the
		 * caller, so new Check(true, res) fails on every validate call.
		 */
		public Check(boolean value, int errorMsgRes) {
			this(new InvertedResExpression(value), "", errorMsgRes, null, null, null);
		}

		public Check(boolean value, String errorMsg) {
			this(new InvertedMessageExpression(value), errorMsg, -1, null, null, null);
		}

		public Check(boolean value, EditText editText, int errorMsgRes) {
			this(new InvertedExpression(value), "", errorMsgRes, null, null, editText);
		}

		/**
		 * The lambdas in these constructors read the field text when validate runs; the first
		 * field receives the error, so an empty array throws.
		 */
		public Check(int errorMsgRes, EditText ... editTexts) {
			this(() -> ValidationType.NON_EMPTY.isValid(editTexts), "", errorMsgRes, null, ValidationType.NON_EMPTY, editTexts[0]);
		}
		public Check(EditText editText, int errorMsgRes) {
			this(() -> ValidationType.NON_EMPTY.isValid(editText.getText().toString()), "", errorMsgRes, null, null, editText);
		}

		public Check(EditText editText, ValidationType type, int errorMsgRes) {
			this(() -> type.isValid(editText.getText().toString()), "", errorMsgRes, null, type, editText);
		}

		public Check(int errorMsgRes, ValidationType type, EditText ... editTexts) {
			this(() -> type.isValid(editTexts), "", errorMsgRes, null, type, editTexts[0]);
		}
	}
}
