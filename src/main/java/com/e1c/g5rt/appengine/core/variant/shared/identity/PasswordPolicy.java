/*
 * Immutable set of password rules held in public final fields. Each with method returns a new
 * policy that differs from this one in a single field, so changes are chained; for example,
 * createDefault().withMinimumNumberOfCharacters(8) keeps every other default. equals and hashCode
 * cover all eight fields, so two policies built from the same values are interchangeable as map
 * keys.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.util.Objects;

public final class PasswordPolicy
{
    public final int minimumNumberOfCharacters;
    public final int maximumNumberOfCharacters;
    public final boolean mustContainUpperCaseSymbols;
    public final boolean mustContainLowerCaseSymbols;
    public final String mustContainSymbol;
    public final boolean mustContainDigit;
    public final String allowedAlphabet;
    public final int prohibitPreviousPasswords;

    /**
     * Створення дефолтної політики
     *
     * @return Стандартная политика
     */
    public static PasswordPolicy createDefault()
    {
        // The default policy is 6 to 99 characters, with no upper-case, lower-case or digit
        // requirement, empty symbol and alphabet strings and a previous-password count of 0.
        return new PasswordPolicy(6, 99,
            false, false,
            "", false,
            "", 0);
    }

    /**
     * Stores each argument as given, with no range or null checks, so a minimum above the maximum
     * or a null string is accepted. Argument order needs care because neighbours share types: the
     * two leading ints or the first two booleans can be swapped without a compile error.
     */
    public PasswordPolicy(int minimumNumberOfCharacters, int maximumNumberOfCharacters, boolean mustContainUpperCaseSymbols,
        boolean mustContainLowerCaseSymbols, String mustContainSymbol, boolean mustContainDigit, String allowedAlphabet,
        int prohibitPreviousPasswords)
    {
        this.minimumNumberOfCharacters = minimumNumberOfCharacters;
        this.maximumNumberOfCharacters = maximumNumberOfCharacters;
        this.mustContainUpperCaseSymbols = mustContainUpperCaseSymbols;
        this.mustContainLowerCaseSymbols = mustContainLowerCaseSymbols;
        this.mustContainSymbol = mustContainSymbol;
        this.mustContainDigit = mustContainDigit;
        this.allowedAlphabet = allowedAlphabet;
        this.prohibitPreviousPasswords = prohibitPreviousPasswords;
    }

    /**
     * Copies every field except the minimum length, which takes the given value; each with method
     * below does the same for its own field.
     */
    public PasswordPolicy withMinimumNumberOfCharacters(int value)
    {
        return new PasswordPolicy(value, maximumNumberOfCharacters, mustContainUpperCaseSymbols, mustContainLowerCaseSymbols,
            mustContainSymbol, mustContainDigit, allowedAlphabet, prohibitPreviousPasswords);
    }

    public PasswordPolicy withMaximumNumberOfCharacters(int value)
    {
        return new PasswordPolicy(minimumNumberOfCharacters, value, mustContainUpperCaseSymbols, mustContainLowerCaseSymbols,
            mustContainSymbol, mustContainDigit, allowedAlphabet, prohibitPreviousPasswords);
    }

    public PasswordPolicy withMustContainUpperCaseSymbols(boolean value)
    {
        return new PasswordPolicy(minimumNumberOfCharacters, maximumNumberOfCharacters, value, mustContainLowerCaseSymbols,
            mustContainSymbol, mustContainDigit, allowedAlphabet, prohibitPreviousPasswords);
    }

    public PasswordPolicy withMustContainLowerCaseSymbols(boolean value)
    {
        return new PasswordPolicy(minimumNumberOfCharacters, maximumNumberOfCharacters, mustContainUpperCaseSymbols, value,
            mustContainSymbol, mustContainDigit, allowedAlphabet, prohibitPreviousPasswords);
    }

    public PasswordPolicy withMustContainSymbol(String value)
    {
        return new PasswordPolicy(minimumNumberOfCharacters, maximumNumberOfCharacters, mustContainUpperCaseSymbols,
            mustContainLowerCaseSymbols, value, mustContainDigit, allowedAlphabet, prohibitPreviousPasswords);
    }

    public PasswordPolicy withMustContainDigit(boolean value)
    {
        return new PasswordPolicy(minimumNumberOfCharacters, maximumNumberOfCharacters, mustContainUpperCaseSymbols,
            mustContainLowerCaseSymbols, mustContainSymbol, value, allowedAlphabet, prohibitPreviousPasswords);
    }

    public PasswordPolicy withAllowedAlphabet(String value)
    {
        return new PasswordPolicy(minimumNumberOfCharacters, maximumNumberOfCharacters, mustContainUpperCaseSymbols,
            mustContainLowerCaseSymbols, mustContainSymbol, mustContainDigit, value, prohibitPreviousPasswords);
    }

    public PasswordPolicy withProhibitPreviousPasswords(int value)
    {
        return new PasswordPolicy(minimumNumberOfCharacters, maximumNumberOfCharacters, mustContainUpperCaseSymbols,
            mustContainLowerCaseSymbols, mustContainSymbol, mustContainDigit, allowedAlphabet, value);
    }

    @Override
    public String toString()
    {
        // Strings are printed inside single quotes, so the default policy shows
        // mustContainSymbol='' and allowedAlphabet=''.
        return "PasswordPolicy{" +
            "minimumNumberOfCharacters=" + minimumNumberOfCharacters +
            ", maximumNumberOfCharacters=" + maximumNumberOfCharacters +
            ", mustContainUpperCaseSymbols=" + mustContainUpperCaseSymbols +
            ", mustContainLowerCaseSymbols=" + mustContainLowerCaseSymbols +
            ", mustContainSymbol='" + mustContainSymbol + '\'' +
            ", mustContainDigit=" + mustContainDigit +
            ", allowedAlphabet='" + allowedAlphabet + '\'' +
            ", prohibitPreviousPasswords=" + prohibitPreviousPasswords +
            '}';
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        PasswordPolicy that = (PasswordPolicy)o;
        // Compares the primitive fields first and the two strings last through Objects.equals,
        // which treats two nulls as equal.
        return minimumNumberOfCharacters == that.minimumNumberOfCharacters &&
            maximumNumberOfCharacters == that.maximumNumberOfCharacters &&
            mustContainUpperCaseSymbols == that.mustContainUpperCaseSymbols &&
            mustContainLowerCaseSymbols == that.mustContainLowerCaseSymbols &&
            mustContainDigit == that.mustContainDigit &&
            prohibitPreviousPasswords == that.prohibitPreviousPasswords &&
            Objects.equals(mustContainSymbol, that.mustContainSymbol) &&
            Objects.equals(allowedAlphabet, that.allowedAlphabet);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same eight fields that equals compares, so equal policies always produce
        // equal hash codes.
        return Objects.hash(minimumNumberOfCharacters,
            maximumNumberOfCharacters,
            mustContainUpperCaseSymbols,
            mustContainLowerCaseSymbols,
            mustContainSymbol,
            mustContainDigit,
            allowedAlphabet,
            prohibitPreviousPasswords);
    }
}
