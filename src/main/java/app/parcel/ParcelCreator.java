/*
 * Decodes a parcel into one of thirty value types, with the type fixed by the integer the creator
 * was built with. createFromParcel switches on that integer. Each branch gets an end position from
 * ParcelReader.validateObjectHeader, then reads one header int per field until dataPosition
 * reaches that end. It dispatches on the header's low 16 bits to a typed ParcelReader read, passes
 * unmatched ids to skipUnknownField, calls ensureAtEnd, and builds the result through a
 * constructor or by setting public fields. newArray switches on the same integer, so both switches
 * must keep the same classId-to-type mapping.
 */
package app.parcel;

import android.app.PendingIntent;
import android.graphics.Point;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

import app.identity.ClientRecord;
import app.parcel2.BarcodeInfo;
import app.parcel2.BoundsData;
import app.parcel2.ContactEntry;
import app.parcel2.ContactInfo;
import app.parcel2.ExtraRecord;
import app.parcel2.ImageRecord;
import app.parcel2.ItemRecord;
import app.parcel2.LabeledIntValue;
import app.parcel2.LabeledValue;
import app.parcel2.LatLngData;
import app.parcel2.LinkRecord;
import app.parcel2.NamedRecord;
import app.parcel2.NamedValue;
import app.parcel2.NameRecord;
import app.parcel2.ParcelReader;
import app.parcel2.PlaceDetailsRecord;
import app.parcel2.ProductRecord;
import app.parcel2.ProfileInfo;
import app.parcel2.Rating;
import app.parcel2.SocialProfile;
import app.parcel2.StateRecord;
import app.parcel2.StatusParcel;
import app.parcel2.StringIntPairData;
import app.parcel2.StringListWithId;
import app.parcel2.StringPairData;
import app.parcel2.TimeWindow;
import app.parcel2.ValueRecord;
import app.parcel2.OpeningHours;
import app.parcel2.Attachment;
import app.parcel2.PostalAddress;
import app.profile.ProfileHeader;

/**
 * Holds no state besides the final classId, so one instance yields the same type from
 * createFromParcel and newArray on every call. Nested objects are decoded by passing another
 * type's CREATOR to ParcelReader, so this class only sees the outer fields of each layout.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int classId;

    /**
     * The value is not range checked here, so an unlisted id does not fail. It quietly selects the
     * ItemRecord branches in both methods.
     */
    public ParcelCreator(int classId) {
        this.classId = classId;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Every branch keeps the same protocol. Fields are matched by id, not by position, so they
        // may arrive in any order. A repeated id overwrites the earlier value, and an absent id
        // leaves the local at the initial value set at the top of the branch.
        switch (this.classId) {
            case 0: {
                // end is a parcel position, not a length. It bounds the loop and is handed to
                // ensureAtEnd, so it must be taken before any field header is read.
                int end = ParcelReader.validateObjectHeader(parcel);
                Status status = null;
                // The position is checked before each header read, so if end equals the current
                // position nothing is read and every local keeps its initial value.
                while (parcel.dataPosition() < end) {
                    // The whole header int goes to ParcelReader, but only (char) header chooses
                    // the field. For example, a header of 0x00080001 casts to char 1 and reads the
                    // Status.
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        // Unknown ids go to skipUnknownField so the loop moves past their data.
                        // Without that call, the next readInt would start inside the skipped
                        // field's bytes and be misread as a header.
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Only id 1 is read in this branch. The Status comes from Status.CREATOR
                        // through createParcelable and stays null if id 1 never appears.
                        status = (Status) ParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    }
                }
                // Runs after the loop even when no field matched, so an empty payload still yields
                // a StatusHolder whose status is null.
                ParcelReader.ensureAtEnd(end, parcel);
                return new StatusHolder(status);
            }
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Starts null and stays null unless id 1 is present. The constructor receives
                // whatever value is left.
                LocationRequest locationRequest = null;
                // The default comes from LocationRequestParams rather than null, so a parcel
                // without id 5 still passes DEFAULT_CLIENTS to the constructor.
                List clients = LocationRequestParams.DEFAULT_CLIENTS;
                // Long.MAX_VALUE is what the constructor gets when id 14 is missing, unlike the
                // zero starts used for numbers in most other branches.
                long longValue = Long.MAX_VALUE;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                // Eleven locals, one per handled id, are updated in place. Any that no field
                // touches keep the values set just above.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 and 5 to 14 are read. Ids 2, 3 and 4 have no case and go to
                    // skipUnknownField like any other unknown id.
                    switch ((char) header) {
                        case 1:
                            locationRequest = (LocationRequest) ParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                            continue;
                        case 5:
                            // createTypedList builds a new list from ClientRecord.CREATOR, and
                            // that list replaces the default list object outright.
                            clients = ParcelReader.createTypedList(parcel, header, ClientRecord.CREATOR);
                            continue;
                        case 6:
                            // Strings at ids 6, 10 and 13 and flags at ids 7, 8, 9, 11 and 12 are
                            // interleaved. The id numbers, not the local names, tell which string
                            // or flag is which.
                            firstText = ParcelReader.createString(header, parcel);
                            continue;
                        case 7:
                            firstFlag = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case 8:
                            secondFlag = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case 9:
                            thirdFlag = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case 10:
                            secondText = ParcelReader.createString(header, parcel);
                            continue;
                        case 11:
                            fourthFlag = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case 12:
                            fifthFlag = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case 13:
                            thirdText = ParcelReader.createString(header, parcel);
                            continue;
                        case 14:
                            // The long comes from the highest id, 14, and replaces the
                            // Long.MAX_VALUE start.
                            longValue = ParcelReader.readLong(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Argument order follows the constructor, not the ids: locationRequest (1),
                // clients (5), firstText (6), the flags from 7, 8 and 9, secondText (10), the
                // flags from 11 and 12, thirdText (13), then longValue (14). A change on either
                // side must keep this list matched.
                return new LocationRequestParams(locationRequest, clients, firstText, firstFlag, secondFlag, thirdFlag, secondText, fourthFlag, fifthFlag, thirdText, longValue);
            }
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                IBinder thirdBinder = null;
                String text = null;
                // type stays 0 when id 1 is absent. locationRequestParams stays null when id 2 is
                // absent.
                int type = 0;
                LocationRequestParams locationRequestParams = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Handled ids are 1 to 6 and 8. Id 7 and any id above 8 go to
                    // skipUnknownField.
                    switch ((char) header) {
                        case 1:
                            // type is read from id 1 even though it is declared after the binders.
                            // Declaration order has no link to id order anywhere in this method.
                            type = ParcelReader.readInt(header, parcel);
                            continue;
                        case 2:
                            // The nested object is built by LocationRequestParams.CREATOR, not by
                            // this branch, so its inner field layout is defined wherever that
                            // creator is.
                            locationRequestParams = (LocationRequestParams) ParcelReader.createParcelable(parcel, header, LocationRequestParams.CREATOR);
                            continue;
                        case 3:
                            // Three separate binder slots come from ids 3, 5 and 6, with the
                            // PendingIntent at id 4 sitting between them in id order.
                            firstBinder = ParcelReader.readIBinder(header, parcel);
                            continue;
                        case 4:
                            pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            continue;
                        case 5:
                            secondBinder = ParcelReader.readIBinder(header, parcel);
                            continue;
                        case 6:
                            thirdBinder = ParcelReader.readIBinder(header, parcel);
                            continue;
                        case 8:
                            // text comes only from id 8 and stays null otherwise.
                            text = ParcelReader.createString(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow the constructor's order, which puts secondBinder (id 5) before
                // pendingIntent (id 4) and thirdBinder (id 6) after it.
                return new LocationCallbackRequest(type, locationRequestParams, firstBinder, secondBinder, pendingIntent, thirdBinder, text);
            }
            case 3: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String id = null;
                double firstDouble = 0.0d;
                double secondDouble = 0.0d;
                float floatValue = 0.0f;
                int firstInt = 0;
                int secondInt = 0;
                long longValue = 0;
                // thirdInt starts at -1, not 0, so a parcel without id 9 passes -1 to
                // GeofenceData.
                int thirdInt = -1;
                short shortValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 9 are handled. longValue is id 2, while the two doubles and the
                    // float take ids 4 to 6, so numeric types are not grouped by id.
                    switch ((char) header) {
                        case 1:
                            id = ParcelReader.createString(header, parcel);
                            continue;
                        case 2:
                            longValue = ParcelReader.readLong(header, parcel);
                            continue;
                        case 3:
                            // This id skips the typed ParcelReader readers. ensureSize is given
                            // the header and a size of 4 before the raw readInt.
                            ParcelReader.ensureSize(parcel, header, 4);
                            // The narrowing cast keeps only the low 16 bits: an int of 70000
                            // becomes 4464, and 65535 becomes -1.
                            shortValue = (short) parcel.readInt();
                            continue;
                        case 4:
                            firstDouble = ParcelReader.readDouble(header, parcel);
                            continue;
                        case 5:
                            secondDouble = ParcelReader.readDouble(header, parcel);
                            continue;
                        case 6:
                            floatValue = ParcelReader.readFloat(header, parcel);
                            continue;
                        case 7:
                            firstInt = ParcelReader.readInt(header, parcel);
                            continue;
                        case 8:
                            secondInt = ParcelReader.readInt(header, parcel);
                            continue;
                        case 9:
                            thirdInt = ParcelReader.readInt(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Constructor order is id, firstInt (7), shortValue (3), firstDouble (4),
                // secondDouble (5), floatValue (6), longValue (2), secondInt (8), thirdInt (9). It
                // does not follow id order.
                return new GeofenceData(id, firstInt, shortValue, firstDouble, secondDouble, floatValue, longValue, secondInt, thirdInt);
            }
            case 4: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                // Both defaults come from AccountRequest constants, so a parcel carrying only id 3
                // still yields DEFAULT_PROFILE and DEFAULT_CLIENTS.
                List clients = AccountRequest.DEFAULT_CLIENTS;
                ProfileHeader profileHeader = AccountRequest.DEFAULT_PROFILE;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char is computed once per iteration and reused by each comparison below.
                    char field = (char) header;
                    // The nested ifs map id 1 to the profile, id 2 to the client list (the final
                    // else) and id 3 to text. Every other id reaches skipUnknownField.
                    if (field == 1) {
                        profileHeader = (ProfileHeader) ParcelReader.createParcelable(parcel, header, ProfileHeader.CREATOR);
                    } else if (field != 2) {
                        if (field != 3) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            text = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        clients = ParcelReader.createTypedList(parcel, header, ClientRecord.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor takes profile, clients, text, which is also id order 1, 2, 3.
                return new AccountRequest(profileHeader, clients, text);
            }
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // version starts at 1, not 0, so a parcel without id 1 still reports version 1.
                int version = 1;
                AccountRequest accountRequest = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        // accountRequest stays null when id 2 is missing. Binders from ids 3 and 4
                        // likewise stay null when absent.
                        accountRequest = (AccountRequest) ParcelReader.createParcelable(parcel, header, AccountRequest.CREATOR);
                    } else if (field == 3) {
                        firstBinder = ParcelReader.readIBinder(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Id 4 is reached through the final else, only after ids 1, 2 and 3 have
                        // been ruled out.
                        secondBinder = ParcelReader.readIBinder(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new RequestEnvelope(version, accountRequest, firstBinder, secondBinder);
            }
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String value = null;
                String label = null;
                String description = null;
                int type = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Id 1 has no branch and is skipped. Ids 2 to 5 fill type, value, label and
                    // description.
                    if (field == 2) {
                        type = ParcelReader.readInt(header, parcel);
                    } else if (field == 3) {
                        value = ParcelReader.createString(header, parcel);
                    } else if (field == 4) {
                        label = ParcelReader.createString(header, parcel);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        description = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // ValueRecord is built with its no-argument constructor and filled field by field
                // only after ensureAtEnd. If a read throws, no partly filled object is created.
                ValueRecord valueRecord = new ValueRecord();
                valueRecord.type = type;
                valueRecord.value = value;
                valueRecord.label = label;
                valueRecord.description = description;
                return valueRecord;
            }
            case 7: {
                int end = ParcelReader.validateObjectHeader(parcel);
                double latitude = 0.0d;
                double longitude = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Latitude is id 2 and longitude id 3. A missing one stays 0.0, so an absent
                    // coordinate cannot be told apart from a real 0.0.
                    if (field == 2) {
                        latitude = ParcelReader.readDouble(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        longitude = ParcelReader.readDouble(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // LatLngData is filled after the loop through its public fields, like the other
                // field-assigned types in this method.
                LatLngData latLngData = new LatLngData();
                latLngData.latitude = latitude;
                latLngData.longitude = longitude;
                return latLngData;
            }
            case 8: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String line1 = null;
                String line2 = null;
                String line3 = null;
                String line4 = null;
                String line5 = null;
                String line6 = null;
                String line7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2 to 8 fill line1 to line7 in order. Id 1 and ids above 8 are skipped.
                    switch ((char) header) {
                        case 2:
                            line1 = ParcelReader.createString(header, parcel);
                            continue;
                        case 3:
                            line2 = ParcelReader.createString(header, parcel);
                            continue;
                        case 4:
                            line3 = ParcelReader.createString(header, parcel);
                            continue;
                        case 5:
                            line4 = ParcelReader.createString(header, parcel);
                            continue;
                        case 6:
                            line5 = ParcelReader.createString(header, parcel);
                            continue;
                        case 7:
                            line6 = ParcelReader.createString(header, parcel);
                            continue;
                        case 8:
                            line7 = ParcelReader.createString(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Each line keeps null if its id never appeared, so callers of PostalAddress must
                // allow null in any position.
                PostalAddress postalAddress = new PostalAddress();
                postalAddress.line1 = line1;
                postalAddress.line2 = line2;
                postalAddress.line3 = line3;
                postalAddress.line4 = line4;
                postalAddress.line5 = line5;
                postalAddress.line6 = line6;
                postalAddress.line7 = line7;
                return postalAddress;
            }
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String name = null;
                int type = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Id 2 is an int and id 3 a string. Id 1 is skipped.
                    if (field == 2) {
                        type = ParcelReader.readInt(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        name = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                NamedRecord namedRecord = new NamedRecord();
                namedRecord.type = type;
                namedRecord.name = name;
                return namedRecord;
            }
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String name = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Same shape as the LabeledValue branch below: two strings at ids 2 and 3,
                    // differing only in the result type and field names.
                    if (field == 2) {
                        name = ParcelReader.createString(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        value = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                NamedValue namedValue = new NamedValue();
                namedValue.name = name;
                namedValue.value = value;
                return namedValue;
            }
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String label = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        label = ParcelReader.createString(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        value = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                LabeledValue labeledValue = new LabeledValue();
                labeledValue.label = label;
                labeledValue.value = value;
                return labeledValue;
            }
            case 12: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int type = 0;
                String label = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Adds an int at id 4 to the two-string layout. type stays 0 when id 4 is
                    // missing.
                    if (field == 2) {
                        label = ParcelReader.createString(header, parcel);
                    } else if (field == 3) {
                        value = ParcelReader.createString(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        type = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                LabeledIntValue labeledIntValue = new LabeledIntValue();
                labeledIntValue.label = label;
                labeledIntValue.value = value;
                labeledIntValue.type = type;
                return labeledIntValue;
            }
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int code = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        code = ParcelReader.readInt(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // enabled comes from readBoolean and stays false when id 3 is absent. code
                        // stays 0 when id 2 is absent.
                        enabled = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // StatusParcel is the app.parcel2 type and is separate from the Status read in
                // case 0.
                StatusParcel statusParcel = new StatusParcel();
                statusParcel.code = code;
                statusParcel.enabled = enabled;
                return statusParcel;
            }
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                int fourth = 0;
                long time = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Ids 2, 3 and 4 are ints, id 5 is a long and id 6 is a fourth int. Id 1 is
                    // skipped.
                    if (field == 2) {
                        first = ParcelReader.readInt(header, parcel);
                    } else if (field == 3) {
                        second = ParcelReader.readInt(header, parcel);
                    } else if (field == 4) {
                        third = ParcelReader.readInt(header, parcel);
                    } else if (field == 5) {
                        time = ParcelReader.readLong(header, parcel);
                    } else if (field != 6) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        fourth = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The int from id 6 is passed before the long from id 5, which matches the
                // TimeWindow constructor's argument order rather than id order.
                return new TimeWindow(first, second, third, fourth, time);
            }
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int type = 0;
                String[] values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        type = ParcelReader.readInt(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // createStringArray supplies the array. values stays null, not empty, when
                        // id 3 is absent.
                        values = ParcelReader.createStringArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                ExtraRecord extraRecord = new ExtraRecord();
                extraRecord.type = type;
                extraRecord.values = values;
                return extraRecord;
            }
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int id = 0;
                String[] values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Unlike most branches here, this layout uses id 1, with the int id at 1 and
                    // the array at 2.
                    if (field == 1) {
                        id = ParcelReader.readInt(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        values = ParcelReader.createStringArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor takes the array first and the int second, the reverse of their
                // field ids.
                return new StringListWithId(values, id);
            }
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int format = 0;
                String displayValue = null;
                String rawValue = null;
                int valueType = 0;
                Point[] cornerPoints = null;
                // Each nested local starts null, so BarcodeInfo fields whose ids never appear stay
                // null.
                ValueRecord email = null;
                NamedRecord phone = null;
                NamedValue sms = null;
                LabeledIntValue url = null;
                LabeledValue wifi = null;
                LatLngData geoPoint = null;
                OpeningHours calendarEvent = null;
                Attachment contactInfo = null;
                Rating driverLicense = null;
                byte[] rawBytes = null;
                // flag (id 17) starts false and weight (id 18) starts 0.0.
                boolean flag = false;
                double weight = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2 to 18 are handled. Id 1 and anything above 18 are skipped.
                    switch ((char) header) {
                        case 2:
                            format = ParcelReader.readInt(header, parcel);
                            continue;
                        case 3:
                            displayValue = ParcelReader.createString(header, parcel);
                            continue;
                        case 4:
                            rawValue = ParcelReader.createString(header, parcel);
                            continue;
                        case 5:
                            valueType = ParcelReader.readInt(header, parcel);
                            continue;
                        case 6:
                            // createTypedArray builds each element with Point.CREATOR. The cast to
                            // Point[] succeeds only if the returned array's runtime type is
                            // Point[].
                            cornerPoints = (Point[]) ParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                            continue;
                        case 7:
                            // Ids 7 to 15 are nested objects, each decoded by its own class's
                            // CREATOR. After the loop they are stored under BarcodeInfo field
                            // names that differ from these locals, so go by the assignments below
                            // rather than the local names.
                            email = (ValueRecord) ParcelReader.createParcelable(parcel, header, ValueRecord.CREATOR);
                            continue;
                        case 8:
                            phone = (NamedRecord) ParcelReader.createParcelable(parcel, header, NamedRecord.CREATOR);
                            continue;
                        case 9:
                            sms = (NamedValue) ParcelReader.createParcelable(parcel, header, NamedValue.CREATOR);
                            continue;
                        case 10:
                            url = (LabeledIntValue) ParcelReader.createParcelable(parcel, header, LabeledIntValue.CREATOR);
                            continue;
                        case 11:
                            wifi = (LabeledValue) ParcelReader.createParcelable(parcel, header, LabeledValue.CREATOR);
                            continue;
                        case 12:
                            geoPoint = (LatLngData) ParcelReader.createParcelable(parcel, header, LatLngData.CREATOR);
                            continue;
                        case 13:
                            calendarEvent = (OpeningHours) ParcelReader.createParcelable(parcel, header, OpeningHours.CREATOR);
                            continue;
                        case 14:
                            contactInfo = (Attachment) ParcelReader.createParcelable(parcel, header, Attachment.CREATOR);
                            continue;
                        case 15:
                            driverLicense = (Rating) ParcelReader.createParcelable(parcel, header, Rating.CREATOR);
                            continue;
                        case 16:
                            // rawBytes arrives at id 16, after all the nested objects, although it
                            // is assigned near the top of the field list below.
                            rawBytes = ParcelReader.createByteArray(header, parcel);
                            continue;
                        case 17:
                            flag = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case 18:
                            weight = ParcelReader.readDouble(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Every local is copied onto the new BarcodeInfo after ensureAtEnd. calendarEvent
                // goes to compoundData, contactInfo to arrayData and driverLicense to
                // stringFieldsData, so renaming a local leaves the stored field unchanged.
                BarcodeInfo barcodeInfo = new BarcodeInfo();
                barcodeInfo.format = format;
                barcodeInfo.displayValue = displayValue;
                barcodeInfo.rawBytes = rawBytes;
                barcodeInfo.rawValue = rawValue;
                barcodeInfo.valueType = valueType;
                barcodeInfo.cornerPoints = cornerPoints;
                barcodeInfo.flag = flag;
                barcodeInfo.weight = weight;
                barcodeInfo.valueRecord = email;
                barcodeInfo.namedRecord = phone;
                barcodeInfo.namedValue = sms;
                barcodeInfo.labeledIntValue = url;
                barcodeInfo.labeledValue = wifi;
                barcodeInfo.latLngData = geoPoint;
                barcodeInfo.compoundData = calendarEvent;
                barcodeInfo.arrayData = contactInfo;
                barcodeInfo.stringFieldsData = driverLicense;
                return barcodeInfo;
            }
            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int format = 0;
                int valueType = 0;
                String rawValue = null;
                String displayValue = null;
                byte[] rawBytes = null;
                Point[] cornerPoints = null;
                ImageRecord imageRecord = null;
                ProductRecord productRecord = null;
                LinkRecord linkRecord = null;
                StringIntPairData stringIntPairData = null;
                StringPairData stringPairData = null;
                BoundsData boundsData = null;
                ContactEntry contactEntry = null;
                NameRecord nameRecord = null;
                ProfileInfo profileInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 15 are handled. This layout starts at id 1 and numbers rawValue 2
                    // and displayValue 3, unlike the BarcodeInfo branch, where displayValue is 3
                    // and rawValue 4.
                    switch ((char) header) {
                        case 1:
                            format = ParcelReader.readInt(header, parcel);
                            continue;
                        case 2:
                            rawValue = ParcelReader.createString(header, parcel);
                            continue;
                        case 3:
                            displayValue = ParcelReader.createString(header, parcel);
                            continue;
                        case 4:
                            rawBytes = ParcelReader.createByteArray(header, parcel);
                            continue;
                        case 5:
                            cornerPoints = (Point[]) ParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                            continue;
                        case 6:
                            valueType = ParcelReader.readInt(header, parcel);
                            continue;
                        case 7:
                            // Ids 7 to 15 are each a nested object read through the matching
                            // CREATOR, and each stays null when its id is absent.
                            imageRecord = (ImageRecord) ParcelReader.createParcelable(parcel, header, ImageRecord.CREATOR);
                            continue;
                        case 8:
                            productRecord = (ProductRecord) ParcelReader.createParcelable(parcel, header, ProductRecord.CREATOR);
                            continue;
                        case 9:
                            linkRecord = (LinkRecord) ParcelReader.createParcelable(parcel, header, LinkRecord.CREATOR);
                            continue;
                        case 10:
                            stringIntPairData = (StringIntPairData) ParcelReader.createParcelable(parcel, header, StringIntPairData.CREATOR);
                            continue;
                        case 11:
                            stringPairData = (StringPairData) ParcelReader.createParcelable(parcel, header, StringPairData.CREATOR);
                            continue;
                        case 12:
                            boundsData = (BoundsData) ParcelReader.createParcelable(parcel, header, BoundsData.CREATOR);
                            continue;
                        case 13:
                            // ContactEntry, NameRecord and ProfileInfo are also built by branches
                            // 21, 22 and 23 of this method. Which creator their CREATOR fields
                            // hold is set in those classes.
                            contactEntry = (ContactEntry) ParcelReader.createParcelable(parcel, header, ContactEntry.CREATOR);
                            continue;
                        case 14:
                            nameRecord = (NameRecord) ParcelReader.createParcelable(parcel, header, NameRecord.CREATOR);
                            continue;
                        case 15:
                            profileInfo = (ProfileInfo) ParcelReader.createParcelable(parcel, header, ProfileInfo.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Constructor order puts rawBytes (4) and cornerPoints (5) before valueType (6).
                // The remaining arguments follow id order.
                return new PlaceDetailsRecord(format, rawValue, displayValue, rawBytes, cornerPoints, valueType, imageRecord, productRecord, linkRecord, stringIntPairData, stringPairData, boundsData, contactEntry, nameRecord, profileInfo);
            }
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int state = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // state is the id 1 int and enabled the id 2 boolean. They keep 0 and false
                    // when absent.
                    if (field == 1) {
                        state = ParcelReader.readInt(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        enabled = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new StateRecord(state, enabled);
            }
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                int fourth = 0;
                int fifth = 0;
                int sixth = 0;
                boolean flag = false;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 6 are ints, 7 a boolean and 8 a string. The default ItemRecord
                    // branch uses the same value kinds shifted up one id, with ints at 2 to 7, the
                    // boolean at 8 and the string at 9.
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readInt(header, parcel);
                            continue;
                        case 2:
                            second = ParcelReader.readInt(header, parcel);
                            continue;
                        case 3:
                            third = ParcelReader.readInt(header, parcel);
                            continue;
                        case 4:
                            fourth = ParcelReader.readInt(header, parcel);
                            continue;
                        case 5:
                            fifth = ParcelReader.readInt(header, parcel);
                            continue;
                        case 6:
                            sixth = ParcelReader.readInt(header, parcel);
                            continue;
                        case 7:
                            flag = ParcelReader.readBoolean(header, parcel);
                            continue;
                        case 8:
                            text = ParcelReader.createString(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 8.
                return new ContactInfo(first, second, third, fourth, fifth, sixth, flag, text);
            }
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                String fifthText = null;
                ContactInfo contactInfo = null;
                ContactInfo secondContactInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 5 are strings and ids 6 and 7 are nested objects. Anything else is
                    // skipped.
                    switch ((char) header) {
                        case 1:
                            firstText = ParcelReader.createString(header, parcel);
                            continue;
                        case 2:
                            secondText = ParcelReader.createString(header, parcel);
                            continue;
                        case 3:
                            thirdText = ParcelReader.createString(header, parcel);
                            continue;
                        case 4:
                            fourthText = ParcelReader.createString(header, parcel);
                            continue;
                        case 5:
                            fifthText = ParcelReader.createString(header, parcel);
                            continue;
                        case 6:
                            // Ids 6 and 7 each decode a separate ContactInfo with the same
                            // CREATOR, so either one can be null on its own.
                            contactInfo = (ContactInfo) ParcelReader.createParcelable(parcel, header, ContactInfo.CREATOR);
                            continue;
                        case 7:
                            secondContactInfo = (ContactInfo) ParcelReader.createParcelable(parcel, header, ContactInfo.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ContactEntry(firstText, secondText, thirdText, fourthText, fifthText, contactInfo, secondContactInfo);
            }
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                SocialProfile socialProfile = null;
                String firstText = null;
                String secondText = null;
                // Array locals stay null, not empty, when their ids are absent.
                ProductRecord[] productRecords = null;
                ImageRecord[] imageRecords = null;
                String[] texts = null;
                StringListWithId[] stringLists = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            socialProfile = (SocialProfile) ParcelReader.createParcelable(parcel, header, SocialProfile.CREATOR);
                            continue;
                        case 2:
                            firstText = ParcelReader.createString(header, parcel);
                            continue;
                        case 3:
                            secondText = ParcelReader.createString(header, parcel);
                            continue;
                        case 4:
                            // Ids 4, 5 and 7 are typed arrays built from element CREATORs and cast
                            // to their array types. Id 6 is a plain string array.
                            productRecords = (ProductRecord[]) ParcelReader.createTypedArray(parcel, header, ProductRecord.CREATOR);
                            continue;
                        case 5:
                            imageRecords = (ImageRecord[]) ParcelReader.createTypedArray(parcel, header, ImageRecord.CREATOR);
                            continue;
                        case 6:
                            texts = ParcelReader.createStringArray(header, parcel);
                            continue;
                        case 7:
                            stringLists = (StringListWithId[]) ParcelReader.createTypedArray(parcel, header, StringListWithId.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 7.
                return new NameRecord(socialProfile, firstText, secondText, productRecords, imageRecords, texts, stringLists);
            }
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                String field13 = null;
                String field14 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Fourteen string ids map one to one onto field1 to field14 and then onto the
                    // constructor in the same order. Id 15 and above are skipped.
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.createString(header, parcel);
                            continue;
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            continue;
                        case 3:
                            field3 = ParcelReader.createString(header, parcel);
                            continue;
                        case 4:
                            field4 = ParcelReader.createString(header, parcel);
                            continue;
                        case 5:
                            field5 = ParcelReader.createString(header, parcel);
                            continue;
                        case 6:
                            field6 = ParcelReader.createString(header, parcel);
                            continue;
                        case 7:
                            field7 = ParcelReader.createString(header, parcel);
                            continue;
                        case 8:
                            field8 = ParcelReader.createString(header, parcel);
                            continue;
                        case 9:
                            field9 = ParcelReader.createString(header, parcel);
                            continue;
                        case 10:
                            field10 = ParcelReader.createString(header, parcel);
                            continue;
                        case 11:
                            field11 = ParcelReader.createString(header, parcel);
                            continue;
                        case 12:
                            field12 = ParcelReader.createString(header, parcel);
                            continue;
                        case 13:
                            field13 = ParcelReader.createString(header, parcel);
                            continue;
                        case 14:
                            field14 = ParcelReader.createString(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ProfileInfo(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14);
            }
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int type = 0;
                String url = null;
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Id 1 is an int and ids 2, 3 and 4 are strings. Because id 3 is tested by
                    // inequality, id 4 is handled in the inner branch and id 3 in the outer else.
                    if (field == 1) {
                        type = ParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        url = ParcelReader.createString(header, parcel);
                    } else if (field != 3) {
                        if (field != 4) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            secondText = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        firstText = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // ImageRecord takes url (id 2) before type (id 1), then the id 3 and id 4 strings.
                return new ImageRecord(url, type, firstText, secondText);
            }
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                double first = 0.0d;
                double second = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = ParcelReader.readDouble(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        second = ParcelReader.readDouble(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // first is id 1 and second id 2. Both start at 0.0 and keep it when absent.
                return new BoundsData(first, second);
            }
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Seven string ids, 1 to 7, pass straight through to SocialProfile in order.
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.createString(header, parcel);
                            continue;
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            continue;
                        case 3:
                            field3 = ParcelReader.createString(header, parcel);
                            continue;
                        case 4:
                            field4 = ParcelReader.createString(header, parcel);
                            continue;
                        case 5:
                            field5 = ParcelReader.createString(header, parcel);
                            continue;
                        case 6:
                            field6 = ParcelReader.createString(header, parcel);
                            continue;
                        case 7:
                            field7 = ParcelReader.createString(header, parcel);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new SocialProfile(field1, field2, field3, field4, field5, field6, field7);
            }
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int type = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        type = ParcelReader.readInt(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        text = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // type (id 1) and text (id 2) are passed in id order.
                return new ProductRecord(type, text);
            }
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // secondText is declared first but filled from id 2. The constructor still
                // receives the id 1 string and then the id 2 string.
                String secondText = null;
                String firstText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        firstText = ParcelReader.createString(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        secondText = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new LinkRecord(firstText, secondText);
            }
            // Reached for every classId not listed above, including negatives, and builds an
            // ItemRecord.
            default: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                int fourth = 0;
                int fifth = 0;
                int sixth = 0;
                boolean flag = false;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Handled ids are 2 to 9. Id 1 and anything above 9 are skipped.
                    switch ((char) header) {
                        // Id 1 shares the default label, so it is skipped like any unknown id.
                        // break here has the same effect as the continue used elsewhere, because
                        // the switch is the last statement in the loop body.
                        case 1:
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                        case 2:
                            first = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            second = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            third = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            fourth = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            fifth = ParcelReader.readInt(header, parcel);
                            break;
                        case 7:
                            sixth = ParcelReader.readInt(header, parcel);
                            break;
                        case 8:
                            flag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 9:
                            text = ParcelReader.createString(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // ItemRecord is filled by field assignment after ensureAtEnd. Ids 2 to 9 land in
                // first through text.
                ItemRecord itemRecord = new ItemRecord();
                itemRecord.first = first;
                itemRecord.second = second;
                itemRecord.third = third;
                itemRecord.fourth = fourth;
                itemRecord.fifth = fifth;
                itemRecord.sixth = sixth;
                itemRecord.flag = flag;
                itemRecord.text = text;
                return itemRecord;
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must map each classId to the same type as createFromParcel. If the two switches
        // disagree, storing a created object into an array from here throws ArrayStoreException.
        switch (this.classId) {
            case 0:
                // A negative i makes the array creation throw NegativeArraySizeException. Zero
                // gives an empty array, and the elements start null.
                return new StatusHolder[i];
            case 1:
                return new LocationRequestParams[i];
            case 2:
                return new LocationCallbackRequest[i];
            case 3:
                return new GeofenceData[i];
            case 4:
                return new AccountRequest[i];
            case 5:
                return new RequestEnvelope[i];
            case 6:
                return new ValueRecord[i];
            case 7:
                return new LatLngData[i];
            case 8:
                return new PostalAddress[i];
            case 9:
                return new NamedRecord[i];
            case 10:
                return new NamedValue[i];
            case 11:
                return new LabeledValue[i];
            case 12:
                return new LabeledIntValue[i];
            case 13:
                return new StatusParcel[i];
            case 14:
                return new TimeWindow[i];
            case 15:
                return new ExtraRecord[i];
            case 16:
                return new StringListWithId[i];
            case 17:
                return new BarcodeInfo[i];
            case 18:
                return new PlaceDetailsRecord[i];
            case 19:
                return new StateRecord[i];
            case 20:
                return new ContactInfo[i];
            case 21:
                return new ContactEntry[i];
            case 22:
                return new NameRecord[i];
            case 23:
                return new ProfileInfo[i];
            case 24:
                return new ImageRecord[i];
            case 25:
                return new BoundsData[i];
            case 26:
                return new SocialProfile[i];
            case 27:
                return new ProductRecord[i];
            case 28:
                return new LinkRecord[i];
            default:
                // Matches the default branch of createFromParcel, so unlisted ids give ItemRecord
                // in both methods.
                return new ItemRecord[i];
        }
    }
}
