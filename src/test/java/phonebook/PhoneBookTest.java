/*
 * Runs both lorreren kit methods under JUnit; each must return true, and each builds its own phone
 * book.
 */
package phonebook;

import static org.junit.jupiter.api.Assertions.assertTrue;

import lorreren.PhoneBookTests;
import org.junit.jupiter.api.Test;

/**
 * Tests of PhoneBook through the lorreren kit.
 */
class PhoneBookTest {
    @Test
    void kitPasses() {
        PhoneBookTests kit = new PhoneBookTests();
        assertTrue(kit.testGetPhoneNumbers());
        assertTrue(kit.testGetNames());
    }
}
