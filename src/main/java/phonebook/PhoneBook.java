package phonebook;

import java.util.ArrayList;
import java.util.List;

/**
 * A phone book: contacts (name, phone number) kept in the order they were added.
 * <p>
 *     One name may have several numbers and one number several names.
 * </p>
 */
public class PhoneBook {
    // Contacts as { name, phoneNumber }, in insertion order
    private final List<String[]> contacts = new ArrayList<>();

    /**
     * Adds a contact at the end of the book.
     * @param name Name of the contact
     * @param phoneNumber Phone number of the contact
     */
    public void addContact(String name, String phoneNumber) {
        this.contacts.add(new String[]{ name, phoneNumber });
    }

    /**
     * Gets the phone numbers of the contacts whose name equals the given one exactly.
     * @param name The name searched
     * @return Numbers in the order their contacts were added, empty if none
     */
    public List<String> getPhoneNumbers(String name) {
        return find(0, name);
    }

    /**
     * Gets the names of the contacts whose phone number equals the given one exactly.
     * @param phoneNumber The phone number searched
     * @return Names in the order their contacts were added, empty if none
     */
    public List<String> getNames(String phoneNumber) {
        return find(1, phoneNumber);
    }

    /**
     * Gets the other column of the contacts whose column columnOfRef equals ref.
     * @param columnOfRef 0 to search by name, 1 to search by phone number
     * @param ref The search reference
     * @return Results in insertion order, empty if none
     */
    private List<String> find(int columnOfRef, String ref) {
        List<String> found = new ArrayList<>();
        for (String[] contact : this.contacts)
            if (contact[columnOfRef].equals(ref))
                found.add(contact[1 - columnOfRef]);
        return found;
    }
}
