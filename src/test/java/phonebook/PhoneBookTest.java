package phonebook;

import static org.junit.jupiter.api.Assertions.assertTrue;

import lorreren.LorreRen;
import org.junit.jupiter.api.Test;

/**
 * Tests of PhoneBook through the lorreren kit.
 */
class PhoneBookTest {
    @Test
    void kitPasses() {
        LorreRen kit = new LorreRen();
        assertTrue(kit.testGetPhoneNumbers());
        assertTrue(kit.testGetNames());
    }
}
