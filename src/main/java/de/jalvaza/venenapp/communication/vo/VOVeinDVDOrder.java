package de.jalvaza.venenapp.communication.vo;

/**
 * The vein DVD order form's fields, the body of POST /rest-api/veindvd/order.
 */
public class VOVeinDVDOrder {

    private String name;
    private String street;
    private String postalCode;
    private String city;
    private String email;

    public VOVeinDVDOrder(String name, String street, String postalCode, String city, String email) {
        this.name = name;
        this.street = street;
        this.postalCode = postalCode;
        this.city = city;
        this.email = email;
    }
}
