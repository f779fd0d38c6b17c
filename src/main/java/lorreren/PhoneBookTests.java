package lorreren;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import phonebook.PhoneBook;

/**
 * Tests of PhoneBook
 * <p>
 *     Only tests of PhoneBook.getPhoneNumbers(name) and PhoneBook.getNames(phoneNumber) are performed.
 * </p>
 */
public class PhoneBookTests {
    // Contacts to store in a PhoneBook
    private final static String[][] data = { {"Jean", "4321" }, { "Martin", "1234" },
            { "Jean", "1234"}, { "Martine", "1234"}, { "Jeanne", "4321" }, {"Martin", "4321" }};

    /**
     * Tests PhoneBook.getPhoneNumbers(String)
     * @return true if tests are OK, false otherwise
     */
    public boolean testGetPhoneNumbers() {
        // "Martin" has two numbers, 1234 then 4321, and "Martine" must not match, so after all
        // contacts the expected list is [1234, 4321].
        return testGetPhoneNumbers(data , "Martin");
    }

    /**
     * Tests PhoneBook.getNames(String)
     * @return true if tests are OK, false otherwise
     */
    public boolean testGetNames() {
        // "1234" belongs to three contacts, so after all contacts the expected list is [Martin,
        // Jean, Martine]. Contacts with "4321" must be left out.
        return testGetNames(data, "1234");
    }

    /**
     * Tests PhoneBook.getPhoneNumbers when PhoneBook is empty and with additions of contact
     * @param data given so that tests are performed with when PhoneBook is empty then with each new contact
     * @param name Name used to get a list of phone numbers
     * @return true if tests are OK, false otherwise
     */
    private static boolean testGetPhoneNumbers(String[][]data, String name) {
        // instantiates the PhoneBook
        PhoneBook phoneBook = new PhoneBook();
        // With an empty book the expected result is an empty list. Because of &&, later checks are
        // skipped after the first failure, so only that failure is printed.
        boolean isOK = true;
        // At first, make the test with an empty PhoneBook
        isOK = isOK && test(data, 0, name, 0, "getPhoneNumbers", phoneBook.getPhoneNumbers(name));
        // Then, test for each new contact added to the PhoneBook
        for (int count = 0; count < data.length; count++) {
            phoneBook.addContact(data[count][0], data[count][1]);
            // count + 1 is used because the contact at index count has just been added.
            isOK = isOK && test(data, 0, name, count +1, "getPhoneNumbers", phoneBook.getPhoneNumbers(name));
        }
        return isOK;
    }

    /**
     * Tests PhoneBook.getNames when PhoneBook is empty and with additions of contact
     * @param data given so that tests are performed with when PhoneBook is empty then with each new contact
     * @param phoneNumber Phone number used to get a list of names
     * @return true if tests are OK, false otherwise
     */
    private static boolean testGetNames(String[][]data, String phoneNumber) {
        // instantiates the PhoneBook
        PhoneBook phoneBook = new PhoneBook();
        // This mirrors testGetPhoneNumbers, with column 1, the phone number, as the search
        // reference.
        boolean isOK = true;
        // At first, make the test with an empty PhoneBook
        isOK = isOK && test(data, 1, phoneNumber, 0, "getNames", phoneBook.getNames(phoneNumber));
        // Then, test for each new contact added to the PhoneBook
        for (int count = 0; count < data.length; count++) {
            phoneBook.addContact(data[count][0], data[count][1]);
            isOK = isOK && test(data, 1, phoneNumber, count +1, "getNames", phoneBook.getNames(phoneNumber));
        }
        return isOK;
    }

    /**
     * Tests a specific result of PhoneBook.getPhoneNumbers or PhoneBook.getNames
     * @param data Initial data as given by the test class (itself)
     * @param columnOfRef Column number of the search reference (name when using getPhoneNumbers, or phone number when using getNames)
     * @param ref The search reference
     * @param count The actual number of contacts stored in the phone book (so that an expected result can be made)
     * @param method Method name for which the test is performed (used for relevant messages if the test fails)
     * @param got The result returned by the called method
     * @return true if the result returned was expected, false otherwise
     */
    private static boolean test(String[][] data, int columnOfRef, String ref, int count, String method, List<String> got) {
        // Makes all the expected result
        List<String> expected = expected(data, columnOfRef, ref, count);
        // Tests the expected result
        if (!expected.equals(got)) {
            // Reached when got is null, holds other elements, or holds the same elements in
            // another order, since List.equals compares element by element in order.
            System.out.println(method + " returned " + got + " for \"" + ref + "\", expected " + expected);
            System.out.print("  (PhoneBook was: ");
            // With count 0 there is no contact to list.
            if (count == 0)
                System.out.print("empty");
            else {
                String separator = " ";
                for (int contact = 0; contact < count; contact++) {
                    System.out.print(separator + Arrays.toString(data[contact]));
                    separator = ", ";
                }
            }
            System.out.println(")");
            return false;
            }
        return true; // No failed cases detected
    }

    /**
     * Makes the list of expected result when using PhoneBook as data contains it and taking into account
     * only the first count known contacts
     * @param data Initial data known by the PhoneBook
     * @param columnOfRef Column of reference: 0 for name (a name is the search reference) or 1 for phone number
     *                    (a phone number is the search reference); the other column gives the expected result
     * @param ref The search reference (name or phonenumber depending on columnOfRef)
     * @param count The number of contacts known by the PhoneBook
     * @return A list of String that contains the expected result (list of phone numbers or list of names).
     */
    private static List<String> expected(String[][] data, int columnOfRef, String ref, int count) {
        // Contacts are scanned in insertion order, so the expected list follows the order in which
        // contacts were added.
        List<String> expected = new ArrayList<>();

        // For each first count known contacts, add the result to expected result if from an identical name
        // or phone number
        final int columnOfResult = 1 - columnOfRef;
        // columnOfResult is 1 - 0 = 1 or 1 - 1 = 0, so a name yields numbers and a number yields
        // names. Only the first count contacts, those the book holds at that point, are scanned.
        for (int contact = 0; contact < count; contact++)
            if (data[contact][columnOfRef].equals(ref))
                expected.add(data[contact][columnOfResult]);

        // Returns the expected result
        return expected;
    }
}
