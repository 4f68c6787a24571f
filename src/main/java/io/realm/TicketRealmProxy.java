/*
 * Maps the Ticket model onto the Realm table "class_Ticket". Instance accessors read and write one
 * bound Row through the column indices in TicketColumnInfo, using a ProxyState that is taken from
 * the thread-local BaseRealm.objectContext. That context must be set before a TicketRealmProxy is
 * constructed and cleared afterwards. The static helpers build the schema and table, check an
 * existing table against the 13 expected fields, and build managed Tickets from JSON or from
 * unmanaged objects. Other helpers bulk-insert rows through native pointers and make detached
 * copies; each PhotoUrl element is handed to PhotoUrlRealmProxy, with a shared identity cache so
 * repeated references resolve once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.miderex.c2.database.model.PhotoUrl;
import com.miderex.c2.database.model.Ticket;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Default proxy for the {@link Ticket}
 * model class.
 */
public class TicketRealmProxy extends Ticket
        implements RealmObjectProxy, TicketRealmProxyInterface
{


    //======================================================
    // CONSTRUCTORS
    //======================================================

    TicketRealmProxy()
    {
        // Finishes building a proxy bound to the row that BaseRealm.objectContext currently holds.
        // Callers such as copyOrUpdate and createOrUpdateUsingJsonObject call objectContext.set
        // before new TicketRealmProxy() and clear it in a finally block. injectObjectContext runs
        // here unless an accessor reached during the superclass constructor already ran it. After
        // setConstructionFinished, isUnderConstruction is false, so every later setter takes the
        // managed branch and realmSet$ticketKey throws.
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }
        this.proxyState.setConstructionFinished();
    }

    //======================================================
    // GETTERS AND SETTERS
    //======================================================

    @Override
    public String realmGet$ticketKey()
    {
        // Every accessor begins with this lazy injection because a call can arrive while
        // proxyState is still null, before the constructor body has run. Injection reads the same
        // thread-local context, so such early calls only bind correctly while the context is still
        // set.
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }
        // checkIfValid runs before the row is read in every getter. A Realm that fails its
        // validity check therefore reports it here instead of reading through a stale row.
        this.proxyState.getRealm$realm().checkIfValid();
        // The index comes from the TicketColumnInfo captured at injection. The cast only restates
        // the type that getString already returns.
        return ( String ) this.proxyState.getRow$realm().getString( this.columnInfo.ticketKeyIndex );
    }

    /**
     * Blocks any change to the primary key once the object is built. During construction the call
     * returns without writing, because the key value is handed to createObjectInternal or
     * addEmptyRowWithPrimaryKey when the row is created. After construction it throws
     * RealmException, even when the new value equals the stored one.
     */
    @Override
    public void realmSet$ticketKey( String value )
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        // the primary key can only be set while the object is being constructed
        if ( !this.proxyState.isUnderConstruction() )
        {
            this.proxyState.getRealm$realm().checkIfValid();
            // The validity check runs first, so on an unusable Realm that error is raised instead
            // of the primary-key message.
            throw new RealmException( "Primary key field 'ticketKey' cannot be changed after object was created." );
        }
    }

    /**
     * Reads the boolean column directly with no null check. validateTable rejects the table if
     * this column allows nulls, so every stored cell holds a real boolean.
     */
    @Override
    public boolean realmGet$approvedEnteringTheApartment()
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        this.proxyState.getRealm$realm().checkIfValid();
        return ( boolean ) this.proxyState.getRow$realm().getBoolean( this.columnInfo.approvedEnteringTheApartmentIndex );
    }

    /**
     * Writes take one of two paths. While under construction, a value is stored only if the
     * injected context accepted default values: JSON creation passes true, while copy and the
     * update lookups pass false. It is then written through Table with the trailing flag set. Once
     * construction has finished, the write goes straight to the row after the Realm validity
     * check.
     */
    @Override
    public void realmSet$approvedEnteringTheApartment( boolean value )
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        if ( this.proxyState.isUnderConstruction() )
        {
            // default value of the field is used
            if ( !this.proxyState.getAcceptDefaultValue$realm() )
            {
                // With default values rejected the call is dropped. This lets copy() create the
                // row without these early writes and then set every field itself from the source
                // object.
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // Writes through Table using the row index rather than through Row. The final true
            // marks the write as a default value.
            row.getTable().setBoolean( this.columnInfo.approvedEnteringTheApartmentIndex, row.getIndex(), value, true );
        }
        else
        {
            // When Object is managed by Realm
            this.proxyState.getRealm$realm().checkIfValid();
            // Managed path: the value is written straight into the bound row of the open Realm, so
            // it must run inside whatever write context the Realm requires.
            this.proxyState.getRow$realm().setBoolean( this.columnInfo.approvedEnteringTheApartmentIndex, value );
        }
    }

    /**
     * Same read rules as approvedEnteringTheApartment. The column is required to be non-nullable
     * by validateTable, so getBoolean is called without a null check.
     */
    @Override
    public boolean realmGet$anonymous()
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        this.proxyState.getRealm$realm().checkIfValid();
        return ( boolean ) this.proxyState.getRow$realm().getBoolean( this.columnInfo.anonymousIndex );
    }

    /**
     * Same write rules as realmSet$approvedEnteringTheApartment, aimed at anonymousIndex. The call
     * is dropped during construction unless defaults are accepted, is stored as a default if they
     * are, and is written directly once the object is managed.
     */
    @Override
    public void realmSet$anonymous( boolean value )
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        if ( this.proxyState.isUnderConstruction() )
        {
            // default value of the field is used
            if ( !this.proxyState.getAcceptDefaultValue$realm() )
            {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean( this.columnInfo.anonymousIndex, row.getIndex(), value, true );
        }
        else
        {
            // When Object is managed by Realm
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean( this.columnInfo.anonymousIndex, value );
        }
    }

    /**
     * The INTEGER column holds a long that is narrowed to int on the way out.
     */
    @Override
    public int realmGet$ticketNumber()
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        this.proxyState.getRealm$realm().checkIfValid();
        // The narrowing keeps only the low 32 bits, so a stored 4294967297 (2^32 + 1) would read
        // back as 1. Values written through this class always fit, since the setter takes an int.
        return ( int ) this.proxyState.getRow$realm().getLong( this.columnInfo.ticketNumberIndex );
    }

    /**
     * The int argument widens to long for setLong, so every int value, including negative ones,
     * round-trips exactly through realmGet$ticketNumber.
     */
    @Override
    public void realmSet$ticketNumber( int value )
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        if ( this.proxyState.isUnderConstruction() )
        {
            // default value of the field is used
            if ( !this.proxyState.getAcceptDefaultValue$realm() )
            {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong( this.columnInfo.ticketNumberIndex, row.getIndex(), value, true );
        }
        else
        {
            // When Object is managed by Realm
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong( this.columnInfo.ticketNumberIndex, value );
        }
    }

    /**
     * Returns a live RealmList over the row's link column rather than a snapshot. Adds and removes
     * on the returned list change the stored links at once.
     */
    @Override
    public RealmList< PhotoUrl > realmGet$photoUrl()
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        this.proxyState.getRealm$realm().checkIfValid();
        // The wrapper is created once and cached in photoUrlRealmList, so repeated calls return
        // the same RealmList instance. Being a live view, it stays current without being rebuilt.
        if ( this.photoUrlRealmList != null )
        {
            return this.photoUrlRealmList;
        }
        else
        {
            final Class< PhotoUrl > PhotoUrlClass = PhotoUrl.class;
            // getLinkList yields the native link view for this row's list column. The RealmList
            // wraps it together with the element class and the Realm so that reads resolve rows of
            // the PhotoUrl table.
            final LinkView PhotoUrlLinkView = this.proxyState.getRow$realm().getLinkList( this.columnInfo.photoUrlIndex );
            this.photoUrlRealmList = new RealmList< PhotoUrl >( PhotoUrlClass, PhotoUrlLinkView, this.proxyState.getRealm$realm() );
            return this.photoUrlRealmList;
        }

    }

    /**
     * Replaces the whole photoUrl link list. During construction, unmanaged elements are first
     * copied into the Realm, but only when defaults are accepted and the field is not excluded.
     * Both paths then clear the stored links and add the row of each element, in list order. Once
     * managed, every element must already be a valid managed object of this same Realm instance.
     */
    @Override
    public void realmSet$photoUrl( RealmList< PhotoUrl > value )
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }
        if ( this.proxyState.isUnderConstruction() )
        {
            // default value of the field is used
            if ( !this.proxyState.getAcceptDefaultValue$realm() )
            {
                return;
            }
            // createOrUpdateUsingJsonObject puts photoUrl in the exclude list when the JSON
            // carries that key, and it later clears and refills the list itself. The default value
            // is skipped here instead of copying objects that would be discarded.
            if ( this.proxyState.getExcludeFields$realm().contains( "photoUrl" ) )
            {
                return;
            }
            // A null list or an already managed list goes on unchanged to the link-writing step
            // below.
            if ( value == null || value.isManaged() )
            {
                // nothing to do
            }
            else
            {
                final Realm realm = ( Realm ) this.proxyState.getRealm$realm();
                final RealmList< PhotoUrl > original = value;
                final RealmList< PhotoUrl > managedCopy = new RealmList< PhotoUrl >();
                // Each unmanaged element is copied with copyToRealm so the link step has a row to
                // point to; null or already managed elements are kept as they are. For example, a
                // list of two unmanaged PhotoUrl objects causes two copyToRealm calls and yields a
                // list of two managed elements.
                for ( final PhotoUrl linkedObject : original )
                {
                    if ( linkedObject == null || RealmObject.isManaged( linkedObject ) )
                    {
                        managedCopy.add( linkedObject );
                    }
                    else
                    {
                        managedCopy.add( realm.copyToRealm( linkedObject ) );
                    }
                }
                value = managedCopy;
            }
        }

        // Both the construction path and the managed path meet here. The stored list is always
        // replaced, never merged with its previous contents.
        this.proxyState.getRealm$realm().checkIfValid();
        final LinkView links = this.proxyState.getRow$realm().getLinkList( this.columnInfo.photoUrlIndex );
        // The list is cleared before the null check, so passing null empties the stored list
        // rather than leaving it untouched.
        links.clear();
        if ( value == null )
        {
            return;
        }
        for ( final RealmModel linkedObject : ( RealmList< ? extends RealmModel > ) value )
        {
            // Each element must be both managed and still valid; otherwise
            // IllegalArgumentException is thrown.
            if ( !( RealmObject.isManaged( linkedObject ) && RealmObject.isValid( linkedObject ) ) )
            {
                throw new IllegalArgumentException( "Each element of 'value' must be a valid managed object." );
            }
            // Compares Realm instances by identity, not by file path. An element managed by a
            // different instance of the same file is therefore rejected.
            if ( ( ( RealmObjectProxy ) linkedObject ).realmGet$proxyState().getRealm$realm() != ( ( RealmObjectProxy ) this ).realmGet$proxyState().getRealm$realm() )
            {
                throw new IllegalArgumentException( "Each element of 'value' must belong to the same Realm." );
            }
            // Only the element's row index is stored in the link list, so the element's own row
            // must already exist in the PhotoUrl table.
            links.add( ( ( RealmObjectProxy ) linkedObject ).realmGet$proxyState().getRow$realm().getIndex() );
        }
    }

    /**
     * The date column is nullable, unlike the boolean and int columns.
     */
    @Override
    public Date realmGet$estimatedWorkTime()
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        this.proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first so that an empty cell comes back as Java null instead of being
        // passed to getDate.
        if ( this.proxyState.getRow$realm().isNull( this.columnInfo.estimatedWorkTimeIndex ) )
        {
            return null;
        }
        return ( java.util.Date ) this.proxyState.getRow$realm().getDate( this.columnInfo.estimatedWorkTimeIndex );
    }

    /**
     * Nullable date setter. Null goes through setNull and a value through setDate. On the
     * construction path the write goes via Table with the default flag; on the managed path it
     * goes via Row.
     */
    @Override
    public void realmSet$estimatedWorkTime( Date value )
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        if ( this.proxyState.isUnderConstruction() )
        {
            // default value of the field is used
            if ( !this.proxyState.getAcceptDefaultValue$realm() )
            {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if ( value == null )
            {
                // An explicit null is written rather than skipping the call, so a default null
                // replaces whatever the new row held.
                row.getTable().setNull( this.columnInfo.estimatedWorkTimeIndex, row.getIndex(), true );
            }
            else
            {
                row.getTable().setDate( this.columnInfo.estimatedWorkTimeIndex, row.getIndex(), value, true );
            }
        }
        else
        {
            // When Object is managed by Realm
            this.proxyState.getRealm$realm().checkIfValid();
            if ( value == null )
            {
                this.proxyState.getRow$realm().setNull( this.columnInfo.estimatedWorkTimeIndex );
            }
            else
            {
                this.proxyState.getRow$realm().setDate( this.columnInfo.estimatedWorkTimeIndex, value );
            }
        }
    }

    /**
     * Reads the nullable string column after the validity check. Unlike the date getter, no
     * separate isNull check is made before getString.
     */
    @Override
    public String realmGet$openedByKey()
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        this.proxyState.getRealm$realm().checkIfValid();
        return ( String ) this.proxyState.getRow$realm().getString( this.columnInfo.openedByKeyIndex );
    }

    /**
     * Same construction/managed split as the other setters. Because the column is nullable, null
     * is written with setNull instead of being passed to setString.
     */
    @Override
    public void realmSet$openedByKey( String value )
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        if ( this.proxyState.isUnderConstruction() )
        {
            // default value of the field is used
            if ( !this.proxyState.getAcceptDefaultValue$realm() )
            {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if ( value == null )
            {
                row.getTable().setNull( this.columnInfo.openedByKeyIndex, row.getIndex(), true );
            }
            else
            {
                row.getTable().setString( this.columnInfo.openedByKeyIndex, row.getIndex(), value, true );
            }
        }
        else
        {
            // When Object is managed by Realm
            this.proxyState.getRealm$realm().checkIfValid();
            if ( value == null )
            {
                this.proxyState.getRow$realm().setNull( this.columnInfo.openedByKeyIndex );
            }
            else
            {
                this.proxyState.getRow$realm().setString( this.columnInfo.openedByKeyIndex, value );
            }
        }
    }

    /**
     * Reads problemArea from its nullable string column, with the same injection and validity
     * steps as every other getter.
     */
    @Override
    public String realmGet$problemArea()
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        this.proxyState.getRealm$realm().checkIfValid();
        return ( String ) this.proxyState.getRow$realm().getString( this.columnInfo.problemAreaIndex );
    }

    /**
     * Writes problemArea under the same rules as openedByKey. Null becomes setNull, and during
     * construction the value is kept only when the context accepts defaults.
     */
    @Override
    public void realmSet$problemArea( String value )
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        if ( this.proxyState.isUnderConstruction() )
        {
            // default value of the field is used
            if ( !this.proxyState.getAcceptDefaultValue$realm() )
            {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if ( value == null )
            {
                row.getTable().setNull( this.columnInfo.problemAreaIndex, row.getIndex(), true );
            }
            else
            {
                row.getTable().setString( this.columnInfo.problemAreaIndex, row.getIndex(), value, true );
            }
        }
        else
        {
            // When Object is managed by Realm
            this.proxyState.getRealm$realm().checkIfValid();
            if ( value == null )
            {
                this.proxyState.getRow$realm().setNull( this.columnInfo.problemAreaIndex );
            }
            else
            {
                this.proxyState.getRow$realm().setString( this.columnInfo.problemAreaIndex, value );
            }
        }
    }

    /**
     * The field name porblemCategory is used exactly as spelled here, in the schema, the table
     * columns, the JSON keys and the validation messages. All of these must agree for existing
     * data to validate.
     */
    @Override
    public String realmGet$porblemCategory()
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        this.proxyState.getRealm$realm().checkIfValid();
        return ( String ) this.proxyState.getRow$realm().getString( this.columnInfo.porblemCategoryIndex );
    }

    /**
     * Writes porblemCategory. Null becomes an explicit null cell, and the construction-time write
     * is skipped when defaults are rejected.
     */
    @Override
    public void realmSet$porblemCategory( String value )
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        if ( this.proxyState.isUnderConstruction() )
        {
            // default value of the field is used
            if ( !this.proxyState.getAcceptDefaultValue$realm() )
            {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if ( value == null )
            {
                row.getTable().setNull( this.columnInfo.porblemCategoryIndex, row.getIndex(), true );
            }
            else
            {
                row.getTable().setString( this.columnInfo.porblemCategoryIndex, row.getIndex(), value, true );
            }
        }
        else
        {
            // When Object is managed by Realm
            this.proxyState.getRealm$realm().checkIfValid();
            if ( value == null )
            {
                this.proxyState.getRow$realm().setNull( this.columnInfo.porblemCategoryIndex );
            }
            else
            {
                this.proxyState.getRow$realm().setString( this.columnInfo.porblemCategoryIndex, value );
            }
        }
    }

    /**
     * Reads moreInfo from its nullable string column.
     */
    @Override
    public String realmGet$moreInfo()
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        this.proxyState.getRealm$realm().checkIfValid();
        return ( String ) this.proxyState.getRow$realm().getString( this.columnInfo.moreInfoIndex );
    }

    /**
     * Writes moreInfo with the standard nullable-string rules.
     */
    @Override
    public void realmSet$moreInfo( String value )
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        if ( this.proxyState.isUnderConstruction() )
        {
            // default value of the field is used
            if ( !this.proxyState.getAcceptDefaultValue$realm() )
            {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if ( value == null )
            {
                row.getTable().setNull( this.columnInfo.moreInfoIndex, row.getIndex(), true );
            }
            else
            {
                row.getTable().setString( this.columnInfo.moreInfoIndex, row.getIndex(), value, true );
            }
        }
        else
        {
            // When Object is managed by Realm
            this.proxyState.getRealm$realm().checkIfValid();
            if ( value == null )
            {
                this.proxyState.getRow$realm().setNull( this.columnInfo.moreInfoIndex );
            }
            else
            {
                this.proxyState.getRow$realm().setString( this.columnInfo.moreInfoIndex, value );
            }
        }
    }

    /**
     * closedTime is stored in a STRING column, not a DATE column. Its text is kept and returned
     * exactly as given, with no date conversion here or in the JSON readers.
     */
    @Override
    public String realmGet$closedTime()
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        this.proxyState.getRealm$realm().checkIfValid();
        return ( String ) this.proxyState.getRow$realm().getString( this.columnInfo.closedTimeIndex );
    }

    /**
     * Writes closedTime as plain text. Null becomes an explicit null cell.
     */
    @Override
    public void realmSet$closedTime( String value )
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        if ( this.proxyState.isUnderConstruction() )
        {
            // default value of the field is used
            if ( !this.proxyState.getAcceptDefaultValue$realm() )
            {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if ( value == null )
            {
                row.getTable().setNull( this.columnInfo.closedTimeIndex, row.getIndex(), true );
            }
            else
            {
                row.getTable().setString( this.columnInfo.closedTimeIndex, row.getIndex(), value, true );
            }
        }
        else
        {
            // When Object is managed by Realm
            this.proxyState.getRealm$realm().checkIfValid();
            if ( value == null )
            {
                this.proxyState.getRow$realm().setNull( this.columnInfo.closedTimeIndex );
            }
            else
            {
                this.proxyState.getRow$realm().setString( this.columnInfo.closedTimeIndex, value );
            }
        }
    }

    /**
     * dateCreated is also a STRING column. Whatever text was stored is returned unchanged, with no
     * parsing.
     */
    @Override
    public String realmGet$dateCreated()
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        this.proxyState.getRealm$realm().checkIfValid();
        return ( String ) this.proxyState.getRow$realm().getString( this.columnInfo.dateCreatedIndex );
    }

    /**
     * Writes dateCreated as plain text under the nullable-string rules.
     */
    @Override
    public void realmSet$dateCreated( String value )
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        if ( this.proxyState.isUnderConstruction() )
        {
            // default value of the field is used
            if ( !this.proxyState.getAcceptDefaultValue$realm() )
            {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if ( value == null )
            {
                row.getTable().setNull( this.columnInfo.dateCreatedIndex, row.getIndex(), true );
            }
            else
            {
                row.getTable().setString( this.columnInfo.dateCreatedIndex, row.getIndex(), value, true );
            }
        }
        else
        {
            // When Object is managed by Realm
            this.proxyState.getRealm$realm().checkIfValid();
            if ( value == null )
            {
                this.proxyState.getRow$realm().setNull( this.columnInfo.dateCreatedIndex );
            }
            else
            {
                this.proxyState.getRow$realm().setString( this.columnInfo.dateCreatedIndex, value );
            }
        }
    }

    /**
     * Reads status from its nullable string column.
     */
    @Override
    public String realmGet$status()
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        this.proxyState.getRealm$realm().checkIfValid();
        return ( String ) this.proxyState.getRow$realm().getString( this.columnInfo.statusIndex );
    }

    /**
     * Writes status, the last of the thirteen fields. It follows the same construction/managed
     * rules as the other nullable strings.
     */
    @Override
    public void realmSet$status( String value )
    {
        if ( this.proxyState == null )
        {
            this.injectObjectContext();
        }

        if ( this.proxyState.isUnderConstruction() )
        {
            // default value of the field is used
            if ( !this.proxyState.getAcceptDefaultValue$realm() )
            {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if ( value == null )
            {
                row.getTable().setNull( this.columnInfo.statusIndex, row.getIndex(), true );
            }
            else
            {
                row.getTable().setString( this.columnInfo.statusIndex, row.getIndex(), value, true );
            }
        }
        else
        {
            // When Object is managed by Realm
            this.proxyState.getRealm$realm().checkIfValid();
            if ( value == null )
            {
                this.proxyState.getRow$realm().setNull( this.columnInfo.statusIndex );
            }
            else
            {
                this.proxyState.getRow$realm().setString( this.columnInfo.statusIndex, value );
            }
        }
    }

    //======================================================
    // PRIVATE METHODS
    //======================================================

    private void injectObjectContext()
    {
        // Binds this instance to the row that the caller placed in the thread-local
        // BaseRealm.objectContext. The Realm, row, accept-default flag and exclude list are all
        // copied into a new ProxyState. The context is read only once per instance, so it must be
        // set when the first accessor or the constructor runs; callers clear it right after
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry this class's TicketColumnInfo. A column info for
        // another model would fail here with ClassCastException.
        this.columnInfo = ( TicketColumnInfo ) context.getColumnInfo();
        this.proxyState = new ProxyState< Ticket >( Ticket.class, this );
        this.proxyState.setRealm$realm( context.getRealm() );
        this.proxyState.setRow$realm( context.getRow() );
        this.proxyState.setAcceptDefaultValue$realm( context.getAcceptDefaultValue() );
        this.proxyState.setExcludeFields$realm( context.getExcludeFields() );
    }


    /**
     * Field names in the same order as the columns added by initTable and the properties added by
     * createRealmObjectSchema. There are 13 of them, matching the count that validateTable
     * expects.
     */
    private static final List< String > FIELD_NAMES;

    static
    {
        List< String > fieldNames = new ArrayList< String >();
        fieldNames.add( "ticketKey" );
        fieldNames.add( "approvedEnteringTheApartment" );
        fieldNames.add( "anonymous" );
        fieldNames.add( "ticketNumber" );
        fieldNames.add( "photoUrl" );
        fieldNames.add( "estimatedWorkTime" );
        fieldNames.add( "openedByKey" );
        fieldNames.add( "problemArea" );
        fieldNames.add( "porblemCategory" );
        fieldNames.add( "moreInfo" );
        fieldNames.add( "closedTime" );
        fieldNames.add( "dateCreated" );
        fieldNames.add( "status" );
        // Wrapped as unmodifiable, so callers of getFieldNames cannot alter the shared list.
        FIELD_NAMES = Collections.unmodifiableList( fieldNames );
    }

    /**
     * Column indices of the Ticket table, taken from the context at injection. Every accessor of
     * this instance uses them.
     */
    private TicketColumnInfo columnInfo;
    /**
     * Ties this instance to its Realm and row. It is null only until injectObjectContext runs.
     */
    private ProxyState< Ticket > proxyState;
    /**
     * The wrapper created lazily by realmGet$photoUrl. It stays null until the list is first read.
     */
    private RealmList< PhotoUrl > photoUrlRealmList;

    /**
     * Lets the static helpers reach another proxy's Realm and row, for example to compare Realm
     * paths or to read a row index.
     */
    @Override
    public ProxyState realmGet$proxyState()
    {
        return this.proxyState;
    }

    /**
     * The table name is the model name with the class_ prefix. The same literal is used by
     * initTable and validateTable, so all three must change together.
     */
    public static String getTableName()
    {
        return "class_Ticket";
    }

    /**
     * Adds the Ticket object schema if it is not already present and returns it. The three boolean
     * flags of each Property are primary key, indexed and required. ticketKey is primary and
     * indexed but not required; the two booleans and ticketNumber are required; every other field
     * clears all three flags.
     */
    public static RealmObjectSchema createRealmObjectSchema( final RealmSchema realmSchema )
    {
        if ( !realmSchema.contains( "Ticket" ) )
        {
            RealmObjectSchema realmObjectSchema = realmSchema.create( "Ticket" );
            realmObjectSchema.add( new Property( "ticketKey", RealmFieldType.STRING, true, true, false ) );
            realmObjectSchema.add( new Property( "approvedEnteringTheApartment", RealmFieldType.BOOLEAN, false, false, true ) );
            realmObjectSchema.add( new Property( "anonymous", RealmFieldType.BOOLEAN, false, false, true ) );
            realmObjectSchema.add( new Property( "ticketNumber", RealmFieldType.INTEGER, false, false, true ) );
            // The PhotoUrl schema is created first so that realmSchema.get("PhotoUrl") below
            // returns the list's element type rather than nothing.
            if ( !realmSchema.contains( "PhotoUrl" ) )
            {
                PhotoUrlRealmProxy.createRealmObjectSchema( realmSchema );
            }
            realmObjectSchema.add(new Property("photoUrl", RealmFieldType.LIST, realmSchema.get("PhotoUrl")));
            realmObjectSchema.add( new Property( "estimatedWorkTime", RealmFieldType.DATE, false, false, false ) );
            realmObjectSchema.add( new Property( "openedByKey", RealmFieldType.STRING, false, false, false ) );
            realmObjectSchema.add( new Property( "problemArea", RealmFieldType.STRING, false, false, false ) );
            realmObjectSchema.add( new Property( "porblemCategory", RealmFieldType.STRING, false, false, false ) );
            realmObjectSchema.add( new Property( "moreInfo", RealmFieldType.STRING, false, false, false ) );
            realmObjectSchema.add( new Property( "closedTime", RealmFieldType.STRING, false, false, false ) );
            realmObjectSchema.add( new Property( "dateCreated", RealmFieldType.STRING, false, false, false ) );
            realmObjectSchema.add( new Property( "status", RealmFieldType.STRING, false, false, false ) );
            return realmObjectSchema;
        }
        // An existing Ticket schema is returned as is, without comparing its properties to the
        // ones listed above.
        return realmSchema.get( "Ticket" );
    }

    /**
     * Creates the class_Ticket table with its 13 columns in FIELD_NAMES order, if the table is
     * missing. The third argument of addColumn is the nullable flag. The two boolean columns and
     * ticketNumber are non-nullable; ticketKey, the date and every string column accept null.
     */
    public static Table initTable( final SharedRealm sharedRealm )
    {
        if ( !sharedRealm.hasTable( "class_Ticket" ) )
        {
            Table table = sharedRealm.getTable( "class_Ticket" );
            table.addColumn( RealmFieldType.STRING, "ticketKey", true );
            table.addColumn( RealmFieldType.BOOLEAN, "approvedEnteringTheApartment", false );
            table.addColumn( RealmFieldType.BOOLEAN, "anonymous", false );
            table.addColumn( RealmFieldType.INTEGER, "ticketNumber", false );
            // The PhotoUrl table must exist before the link column is added, because addColumnLink
            // needs the target table.
            if ( !sharedRealm.hasTable( "class_PhotoUrl" ) )
            {
                PhotoUrlRealmProxy.initTable( sharedRealm );
            }
            table.addColumnLink( RealmFieldType.LIST, "photoUrl", sharedRealm.getTable( "class_PhotoUrl" ) );
            table.addColumn( RealmFieldType.DATE, "estimatedWorkTime", true );
            table.addColumn( RealmFieldType.STRING, "openedByKey", true );
            table.addColumn( RealmFieldType.STRING, "problemArea", true );
            table.addColumn( RealmFieldType.STRING, "porblemCategory", true );
            table.addColumn( RealmFieldType.STRING, "moreInfo", true );
            table.addColumn( RealmFieldType.STRING, "closedTime", true );
            table.addColumn( RealmFieldType.STRING, "dateCreated", true );
            table.addColumn( RealmFieldType.STRING, "status", true );
            // The search index on ticketKey is added before it is made the primary key;
            // validateTable later requires both.
            table.addSearchIndex( table.getColumnIndex( "ticketKey" ) );
            table.setPrimaryKey( "ticketKey" );
            return table;
        }
        // An existing table is returned without changes. validateTable is where its shape is
        // checked.
        return sharedRealm.getTable( "class_Ticket" );
    }

    /**
     * Checks that an existing class_Ticket table matches this model, throwing
     * RealmMigrationNeededException at the first mismatch, and returns the resolved column
     * indices. For every field it checks, in order: the column is present, it has the expected
     * type, and its nullability matches. The boolean and int columns must not be nullable, while
     * every object-typed column must be nullable.
     */
    public static TicketColumnInfo validateTable( final SharedRealm sharedRealm, final boolean allowExtraColumns )
    {
        if ( !sharedRealm.hasTable( "class_Ticket" ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "The 'Ticket' class is missing from the schema for this Realm." );
        }
        Table table = sharedRealm.getTable( "class_Ticket" );
        final long columnCount = table.getColumnCount();
        // Fewer than 13 columns always fails. More than 13 fails unless allowExtraColumns is set,
        // in which case it is only logged; for example, 14 columns with allowExtraColumns false
        // throws, and with true it continues.
        if ( columnCount != 13 )
        {
            if ( columnCount < 13 )
            {
                throw new RealmMigrationNeededException( sharedRealm.getPath(), "Field count is less than expected - expected 13 but was " + columnCount );
            }
            if ( allowExtraColumns )
            {
                RealmLog.debug( "Field count is more than expected - expected 13 but was %1$d", columnCount );
            }
            else
            {
                throw new RealmMigrationNeededException( sharedRealm.getPath(), "Field count is more than expected - expected 13 but was " + columnCount );
            }
        }
        // A name-to-type map of every column, so the per-field checks below find columns by name
        // regardless of their position.
        final Map< String, RealmFieldType > columnTypes = new HashMap< String, RealmFieldType >();
        for ( long i = 0 ; i < columnCount ; i++ )
        {
            columnTypes.put( table.getColumnName( i ), table.getColumnType( i ) );
        }

        // Built before the per-field checks because the nullability checks read their column
        // indices from it.
        final TicketColumnInfo columnInfo = new TicketColumnInfo( sharedRealm.getPath(), table );

        if ( !columnTypes.containsKey( "ticketKey" ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Missing field 'ticketKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()." );
        }
        if ( columnTypes.get( "ticketKey" ) != RealmFieldType.STRING )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Invalid type 'String' for field 'ticketKey' in existing Realm file." );
        }
        // The primary key column must accept null values, because ticketKey is an object type that
        // may be null.
        if ( !table.isColumnNullable( columnInfo.ticketKeyIndex ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "@PrimaryKey field 'ticketKey' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required." );
        }
        // The table's primary key must be the ticketKey column itself, not merely some key.
        if ( table.getPrimaryKey() != table.getColumnIndex( "ticketKey" ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Primary key not defined for field 'ticketKey' in existing Realm file. Add @PrimaryKey." );
        }
        // The search index on ticketKey is required as well, matching what initTable creates.
        if ( !table.hasSearchIndex( table.getColumnIndex( "ticketKey" ) ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Index not defined for field 'ticketKey' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex()." );
        }
        if ( !columnTypes.containsKey( "approvedEnteringTheApartment" ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Missing field 'approvedEnteringTheApartment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()." );
        }
        if ( columnTypes.get( "approvedEnteringTheApartment" ) != RealmFieldType.BOOLEAN )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Invalid type 'boolean' for field 'approvedEnteringTheApartment' in existing Realm file." );
        }
        // A nullable column is rejected for a primitive boolean field, since a null cell could not
        // be read into it.
        if ( table.isColumnNullable( columnInfo.approvedEnteringTheApartmentIndex ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Field 'approvedEnteringTheApartment' does support null values in the existing Realm file. Use corresponding boxed type for field 'approvedEnteringTheApartment' or migrate using RealmObjectSchema.setNullable()." );
        }
        if ( !columnTypes.containsKey( "anonymous" ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Missing field 'anonymous' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()." );
        }
        if ( columnTypes.get( "anonymous" ) != RealmFieldType.BOOLEAN )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Invalid type 'boolean' for field 'anonymous' in existing Realm file." );
        }
        if ( table.isColumnNullable( columnInfo.anonymousIndex ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Field 'anonymous' does support null values in the existing Realm file. Use corresponding boxed type for field 'anonymous' or migrate using RealmObjectSchema.setNullable()." );
        }
        if ( !columnTypes.containsKey( "ticketNumber" ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Missing field 'ticketNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()." );
        }
        if ( columnTypes.get( "ticketNumber" ) != RealmFieldType.INTEGER )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Invalid type 'int' for field 'ticketNumber' in existing Realm file." );
        }
        if ( table.isColumnNullable( columnInfo.ticketNumberIndex ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Field 'ticketNumber' does support null values in the existing Realm file. Use corresponding boxed type for field 'ticketNumber' or migrate using RealmObjectSchema.setNullable()." );
        }
        // The photoUrl checks use shorter messages but follow the same present-then-type order.
        if ( !columnTypes.containsKey( "photoUrl" ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Missing field 'photoUrl'" );
        }
        if ( columnTypes.get( "photoUrl" ) != RealmFieldType.LIST )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Invalid type 'PhotoUrl' for field 'photoUrl'" );
        }
        // The link target table must exist before its schema can be compared.
        if ( !sharedRealm.hasTable( "class_PhotoUrl" ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Missing class 'class_PhotoUrl' for field 'photoUrl'" );
        }
        final Table table_3 = sharedRealm.getTable( "class_PhotoUrl" );
        // The link column's target must have the same schema as class_PhotoUrl; a list pointing at
        // any other table fails.
        if ( !table.getLinkTarget( columnInfo.photoUrlIndex ).hasSameSchema( table_3 ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Invalid RealmList type for field 'photoUrl': '" + table.getLinkTarget( columnInfo.photoUrlIndex ).getName() + "' expected - was '" + table_3.getName() + "'" );
        }
        if ( !columnTypes.containsKey( "estimatedWorkTime" ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Missing field 'estimatedWorkTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()." );
        }
        if ( columnTypes.get( "estimatedWorkTime" ) != RealmFieldType.DATE )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Invalid type 'Date' for field 'estimatedWorkTime' in existing Realm file." );
        }
        // Nullable object fields must be stored in nullable columns; a required column here fails
        // validation.
        if ( !table.isColumnNullable( columnInfo.estimatedWorkTimeIndex ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Field 'estimatedWorkTime' is required. Either set @Required to field 'estimatedWorkTime' or migrate using RealmObjectSchema.setNullable()." );
        }
        if ( !columnTypes.containsKey( "openedByKey" ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Missing field 'openedByKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()." );
        }
        if ( columnTypes.get( "openedByKey" ) != RealmFieldType.STRING )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Invalid type 'String' for field 'openedByKey' in existing Realm file." );
        }
        if ( !table.isColumnNullable( columnInfo.openedByKeyIndex ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Field 'openedByKey' is required. Either set @Required to field 'openedByKey' or migrate using RealmObjectSchema.setNullable()." );
        }
        if ( !columnTypes.containsKey( "problemArea" ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Missing field 'problemArea' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()." );
        }
        if ( columnTypes.get( "problemArea" ) != RealmFieldType.STRING )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Invalid type 'String' for field 'problemArea' in existing Realm file." );
        }
        if ( !table.isColumnNullable( columnInfo.problemAreaIndex ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Field 'problemArea' is required. Either set @Required to field 'problemArea' or migrate using RealmObjectSchema.setNullable()." );
        }
        if ( !columnTypes.containsKey( "porblemCategory" ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Missing field 'porblemCategory' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()." );
        }
        if ( columnTypes.get( "porblemCategory" ) != RealmFieldType.STRING )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Invalid type 'String' for field 'porblemCategory' in existing Realm file." );
        }
        if ( !table.isColumnNullable( columnInfo.porblemCategoryIndex ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Field 'porblemCategory' is required. Either set @Required to field 'porblemCategory' or migrate using RealmObjectSchema.setNullable()." );
        }
        if ( !columnTypes.containsKey( "moreInfo" ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Missing field 'moreInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()." );
        }
        if ( columnTypes.get( "moreInfo" ) != RealmFieldType.STRING )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Invalid type 'String' for field 'moreInfo' in existing Realm file." );
        }
        if ( !table.isColumnNullable( columnInfo.moreInfoIndex ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Field 'moreInfo' is required. Either set @Required to field 'moreInfo' or migrate using RealmObjectSchema.setNullable()." );
        }
        if ( !columnTypes.containsKey( "closedTime" ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Missing field 'closedTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()." );
        }
        if ( columnTypes.get( "closedTime" ) != RealmFieldType.STRING )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Invalid type 'String' for field 'closedTime' in existing Realm file." );
        }
        if ( !table.isColumnNullable( columnInfo.closedTimeIndex ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Field 'closedTime' is required. Either set @Required to field 'closedTime' or migrate using RealmObjectSchema.setNullable()." );
        }
        if ( !columnTypes.containsKey( "dateCreated" ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Missing field 'dateCreated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()." );
        }
        if ( columnTypes.get( "dateCreated" ) != RealmFieldType.STRING )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Invalid type 'String' for field 'dateCreated' in existing Realm file." );
        }
        if ( !table.isColumnNullable( columnInfo.dateCreatedIndex ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Field 'dateCreated' is required. Either set @Required to field 'dateCreated' or migrate using RealmObjectSchema.setNullable()." );
        }
        if ( !columnTypes.containsKey( "status" ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()." );
        }
        if ( columnTypes.get( "status" ) != RealmFieldType.STRING )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Invalid type 'String' for field 'status' in existing Realm file." );
        }
        if ( !table.isColumnNullable( columnInfo.statusIndex ) )
        {
            throw new RealmMigrationNeededException( sharedRealm.getPath(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable()." );
        }
        // The returned indices are what every accessor and native insert in this class uses to
        // address columns.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable FIELD_NAMES list, in column order.
     */
    public static List< String > getFieldNames()
    {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed Ticket from a JSONObject. Only keys present in the JSON are
     * written, so absent keys leave an updated row's values as they were. When update is true, the
     * row is looked up by ticketKey and reused if found. Otherwise a new row is created with
     * default values accepted, and a missing ticketKey key throws IllegalArgumentException.
     */
    @SuppressWarnings( "cast" )
    public static Ticket createOrUpdateUsingJsonObject( final Realm realm, final JSONObject json, final boolean update ) throws JSONException
    {
        // Collects fields that the new object must not fill with default values. Only photoUrl can
        // be added, when the JSON supplies it.
        final List< String > excludeFields = new ArrayList< String >( 1 );
        Ticket
        obj = null;
        if ( update )
        {
            final Table table = realm.getTable( Ticket.class );
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1;
            // org.json's isNull is true both for a JSON null and for an absent key. In update
            // mode, a JSON object without ticketKey therefore looks for a row whose key is null.
            if ( json.isNull( "ticketKey" ) )
            {
                rowIndex = table.findFirstNull( pkColumnIndex );
            }
            else
            {
                rowIndex = table.findFirstString( pkColumnIndex, json.getString( "ticketKey" ) );
            }
            if ( rowIndex != -1 )
            {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try
                {
                    // Binds the found row with default values rejected and no excluded fields. The
                    // finally block clears the context even if construction throws.
                    objectContext.set( realm, table.getUncheckedRow( rowIndex ), realm.schema.getColumnInfo( Ticket.class ), false, Collections.< String > emptyList() );
                    obj = new io.realm.TicketRealmProxy();
                }
                finally
                {
                    // The thread-local context must not outlive this one construction, or a later
                    // proxy built on this thread could bind to this row.
                    objectContext.clear();
                }
            }
        }
        if ( obj == null )
        {
            // When the JSON carries photoUrl, default list values are skipped during creation
            // because the list is rebuilt from the JSON further down.
            if ( json.has( "photoUrl" ) )
            {
                excludeFields.add( "photoUrl" );
            }
            // Creation requires the key. A JSON null key creates a row with a null primary key; a
            // missing key ends in the IllegalArgumentException below.
            if ( json.has( "ticketKey" ) )
            {
                if ( json.isNull( "ticketKey" ) )
                {
                    obj = ( io.realm.TicketRealmProxy ) realm.createObjectInternal( Ticket.class, null, true, excludeFields );
                }
                else
                {
                    obj = ( io.realm.TicketRealmProxy ) realm.createObjectInternal( Ticket.class, json.getString( "ticketKey" ), true, excludeFields );
                }
            }
            else
            {
                throw new IllegalArgumentException( "JSON object doesn't have the primary key field 'ticketKey'." );
            }
        }

        // Both branches yield a fully constructed proxy, so every setter below writes straight
        // into the row.
        final TicketRealmProxyInterface objProxy = ( TicketRealmProxyInterface ) obj;
        if ( json.has( "approvedEnteringTheApartment" ) )
        {
            if ( json.isNull( "approvedEnteringTheApartment" ) )
            {
                // A JSON null for a primitive field throws instead of writing a zero or false.
                // Rows already written by this call keep their changes.
                throw new IllegalArgumentException( "Trying to set non-nullable field 'approvedEnteringTheApartment' to null." );
            }
            else
            {
                objProxy.realmSet$approvedEnteringTheApartment( ( boolean ) json.getBoolean( "approvedEnteringTheApartment" ) );
            }
        }
        if ( json.has( "anonymous" ) )
        {
            if ( json.isNull( "anonymous" ) )
            {
                throw new IllegalArgumentException( "Trying to set non-nullable field 'anonymous' to null." );
            }
            else
            {
                objProxy.realmSet$anonymous( ( boolean ) json.getBoolean( "anonymous" ) );
            }
        }
        if ( json.has( "ticketNumber" ) )
        {
            if ( json.isNull( "ticketNumber" ) )
            {
                throw new IllegalArgumentException( "Trying to set non-nullable field 'ticketNumber' to null." );
            }
            else
            {
                objProxy.realmSet$ticketNumber( ( int ) json.getInt( "ticketNumber" ) );
            }
        }
        // A JSON null clears the list through realmSet$photoUrl(null). An array replaces it: the
        // list is cleared, then refilled in array order.
        if ( json.has( "photoUrl" ) )
        {
            if ( json.isNull( "photoUrl" ) )
            {
                objProxy.realmSet$photoUrl( null );
            }
            else
            {
                // Clearing first makes the array the full new content, even when updating a row
                // that already had links.
                objProxy.realmGet$photoUrl().clear();
                JSONArray array = json.getJSONArray( "photoUrl" );
                for ( int i = 0; i < array.length(); i++ )
                {
                    final JSONObject item = array.getJSONObject( i );
                    // Each element is built or updated by PhotoUrlRealmProxy with the same update
                    // flag, so elements follow the same create-or-reuse rule as the Ticket.
                    PhotoUrl photoUrlItem = PhotoUrlRealmProxy.createOrUpdateUsingJsonObject( realm, item, update );
                    objProxy.realmGet$photoUrl().add( photoUrlItem );
                }
            }
        }
        if ( json.has( "estimatedWorkTime" ) )
        {
            if ( json.isNull( "estimatedWorkTime" ) )
            {
                objProxy.realmSet$estimatedWorkTime( null );
            }
            else
            {
                // A string value is parsed with JsonUtils.stringToDate; any other value is read as
                // epoch milliseconds. For example, 60000 becomes new Date(60000).
                Object date = json.get( "estimatedWorkTime" );
                if ( date instanceof String )
                {
                    objProxy.realmSet$estimatedWorkTime( JsonUtils.stringToDate( ( String ) date ) );
                }
                else
                {
                    objProxy.realmSet$estimatedWorkTime( new Date( json.getLong( "estimatedWorkTime" ) ) );
                }
            }
        }
        if ( json.has( "openedByKey" ) )
        {
            if ( json.isNull( "openedByKey" ) )
            {
                objProxy.realmSet$openedByKey( null );
            }
            else
            {
                objProxy.realmSet$openedByKey( ( String ) json.getString( "openedByKey" ) );
            }
        }
        if ( json.has( "problemArea" ) )
        {
            if ( json.isNull( "problemArea" ) )
            {
                objProxy.realmSet$problemArea( null );
            }
            else
            {
                objProxy.realmSet$problemArea( ( String ) json.getString( "problemArea" ) );
            }
        }
        if ( json.has( "porblemCategory" ) )
        {
            if ( json.isNull( "porblemCategory" ) )
            {
                objProxy.realmSet$porblemCategory( null );
            }
            else
            {
                objProxy.realmSet$porblemCategory( ( String ) json.getString( "porblemCategory" ) );
            }
        }
        if ( json.has( "moreInfo" ) )
        {
            if ( json.isNull( "moreInfo" ) )
            {
                objProxy.realmSet$moreInfo( null );
            }
            else
            {
                objProxy.realmSet$moreInfo( ( String ) json.getString( "moreInfo" ) );
            }
        }
        if ( json.has( "closedTime" ) )
        {
            if ( json.isNull( "closedTime" ) )
            {
                objProxy.realmSet$closedTime( null );
            }
            else
            {
                objProxy.realmSet$closedTime( ( String ) json.getString( "closedTime" ) );
            }
        }
        if ( json.has( "dateCreated" ) )
        {
            if ( json.isNull( "dateCreated" ) )
            {
                objProxy.realmSet$dateCreated( null );
            }
            else
            {
                objProxy.realmSet$dateCreated( ( String ) json.getString( "dateCreated" ) );
            }
        }
        if ( json.has( "status" ) )
        {
            if ( json.isNull( "status" ) )
            {
                objProxy.realmSet$status( null );
            }
            else
            {
                objProxy.realmSet$status( ( String ) json.getString( "status" ) );
            }
        }
        // Returns the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Ticket, then copies the result into the Realm in
     * one step at the end. Field names not listed here are skipped. The primary key is checked
     * only after the whole object has been read, so a missing ticketKey throws after the reader
     * has already consumed the object.
     */
    @SuppressWarnings( "cast" )
    @TargetApi( 11 )
    public static Ticket createUsingJsonStream( final Realm realm, final JsonReader reader ) throws IOException
    {
        boolean jsonHasPrimaryKey = false;
        // The object starts unmanaged, so the setters below write plain fields rather than table
        // cells; the primary-key guard of the proxy does not apply to it.
        Ticket obj = new Ticket();
        final TicketRealmProxyInterface objProxy = ( TicketRealmProxyInterface ) obj;
        reader.beginObject();
        while ( reader.hasNext() )
        {
            String name = reader.nextName();
            if ( name.equals( "ticketKey" ) )
            {
                // The flag is set even for a null key, so an explicit null satisfies the presence
                // check at the end.
                jsonHasPrimaryKey = true;
                if ( reader.peek() == JsonToken.NULL )
                {
                    reader.skipValue();
                    objProxy.realmSet$ticketKey( null );
                }
                else
                {
                    objProxy.realmSet$ticketKey( ( String ) reader.nextString() );
                }
            }
            else if ( name.equals( "approvedEnteringTheApartment" ) )
            {
                if ( reader.peek() == JsonToken.NULL )
                {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader is positioned
                    // after the value when the exception propagates.
                    throw new IllegalArgumentException( "Trying to set non-nullable field 'approvedEnteringTheApartment' to null." );
                }
                else
                {
                    objProxy.realmSet$approvedEnteringTheApartment( ( boolean ) reader.nextBoolean() );
                }
            }
            else if ( name.equals( "anonymous" ) )
            {
                if ( reader.peek() == JsonToken.NULL )
                {
                    reader.skipValue();
                    throw new IllegalArgumentException( "Trying to set non-nullable field 'anonymous' to null." );
                }
                else
                {
                    objProxy.realmSet$anonymous( ( boolean ) reader.nextBoolean() );
                }
            }
            else if ( name.equals( "ticketNumber" ) )
            {
                if ( reader.peek() == JsonToken.NULL )
                {
                    reader.skipValue();
                    throw new IllegalArgumentException( "Trying to set non-nullable field 'ticketNumber' to null." );
                }
                else
                {
                    objProxy.realmSet$ticketNumber( ( int ) reader.nextInt() );
                }
            }
            else if ( name.equals( "photoUrl" ) )
            {
                if ( reader.peek() == JsonToken.NULL )
                {
                    reader.skipValue();
                    objProxy.realmSet$photoUrl( null );
                }
                else
                {
                    // A fresh list is installed before the array is read, so elements are appended
                    // to this list in array order.
                    objProxy.realmSet$photoUrl( new RealmList< PhotoUrl >() );
                    reader.beginArray();
                    while ( reader.hasNext() )
                    {
                        // Each element is read from the same reader by PhotoUrlRealmProxy, which
                        // consumes exactly one element object per call.
                        PhotoUrl item = PhotoUrlRealmProxy.createUsingJsonStream( realm, reader );
                        objProxy.realmGet$photoUrl().add( item );
                    }
                    reader.endArray();
                }
            }
            else if ( name.equals( "estimatedWorkTime" ) )
            {
                if ( reader.peek() == JsonToken.NULL )
                {
                    reader.skipValue();
                    objProxy.realmSet$estimatedWorkTime( null );
                }
                else if ( reader.peek() == JsonToken.NUMBER )
                {
                    long timestamp = reader.nextLong();
                    if ( timestamp > -1 )
                    {
                        objProxy.realmSet$estimatedWorkTime( new Date( timestamp ) );
                    }
                }
                else
                {
                    // Any non-null, non-number token is treated as a date string for
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$estimatedWorkTime( JsonUtils.stringToDate( reader.nextString() ) );
                }
            }
            else if ( name.equals( "openedByKey" ) )
            {
                if ( reader.peek() == JsonToken.NULL )
                {
                    reader.skipValue();
                    objProxy.realmSet$openedByKey( null );
                }
                else
                {
                    objProxy.realmSet$openedByKey( ( String ) reader.nextString() );
                }
            }
            else if ( name.equals( "problemArea" ) )
            {
                if ( reader.peek() == JsonToken.NULL )
                {
                    reader.skipValue();
                    objProxy.realmSet$problemArea( null );
                }
                else
                {
                    objProxy.realmSet$problemArea( ( String ) reader.nextString() );
                }
            }
            else if ( name.equals( "porblemCategory" ) )
            {
                if ( reader.peek() == JsonToken.NULL )
                {
                    reader.skipValue();
                    objProxy.realmSet$porblemCategory( null );
                }
                else
                {
                    objProxy.realmSet$porblemCategory( ( String ) reader.nextString() );
                }
            }
            else if ( name.equals( "moreInfo" ) )
            {
                if ( reader.peek() == JsonToken.NULL )
                {
                    reader.skipValue();
                    objProxy.realmSet$moreInfo( null );
                }
                else
                {
                    objProxy.realmSet$moreInfo( ( String ) reader.nextString() );
                }
            }
            else if ( name.equals( "closedTime" ) )
            {
                if ( reader.peek() == JsonToken.NULL )
                {
                    reader.skipValue();
                    objProxy.realmSet$closedTime( null );
                }
                else
                {
                    objProxy.realmSet$closedTime( ( String ) reader.nextString() );
                }
            }
            else if ( name.equals( "dateCreated" ) )
            {
                if ( reader.peek() == JsonToken.NULL )
                {
                    reader.skipValue();
                    objProxy.realmSet$dateCreated( null );
                }
                else
                {
                    objProxy.realmSet$dateCreated( ( String ) reader.nextString() );
                }
            }
            else if ( name.equals( "status" ) )
            {
                if ( reader.peek() == JsonToken.NULL )
                {
                    reader.skipValue();
                    objProxy.realmSet$status( null );
                }
                else
                {
                    objProxy.realmSet$status( ( String ) reader.nextString() );
                }
            }
            else
            {
                // Skipping unknown values keeps the reader aligned with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if ( !jsonHasPrimaryKey )
        {
            throw new IllegalArgumentException( "JSON object doesn't have the primary key field 'ticketKey'." );
        }
        // copyToRealm makes the managed object. The unmanaged obj is not tied to the Realm after
        // this call.
        return realm.copyToRealm( obj );
    }

    /**
     * Returns a managed Ticket for the given object. If the object already belongs to this Realm's
     * file, it is returned unchanged; if it was already copied in this operation, the cached copy
     * is returned. Otherwise, in update mode the existing row with the same key is updated; if
     * update is off or no such row exists, a new row is created by copy.
     */
    public static Ticket copyOrUpdate( final Realm realm, final Ticket object, final boolean update, final Map< RealmModel, RealmObjectProxy > cache )
    {
        // Objects managed by a Realm opened on another thread are rejected before anything else.
        // The thread is compared by the threadId of the two Realms.
        if ( object instanceof RealmObjectProxy && ( ( RealmObjectProxy ) object ).realmGet$proxyState().getRealm$realm() != null && ( ( RealmObjectProxy ) object ).realmGet$proxyState().getRealm$realm().threadId != realm.threadId )
        {
            final String errorMessage = "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.";
            throw new IllegalArgumentException( errorMessage );
        }
        // Matching file paths mean the object is already managed by this Realm's file, so no copy
        // is made.
        if ( object instanceof RealmObjectProxy && ( ( RealmObjectProxy ) object ).realmGet$proxyState().getRealm$realm() != null && ( ( RealmObjectProxy ) object ).realmGet$proxyState().getRealm$realm().getPath().equals( realm.getPath() ) )
        {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed proxies. It lets shared or repeated
        // references within one copy resolve to a single row.
        RealmObjectProxy cachedRealmObject = cache.get( object );
        if ( cachedRealmObject != null )
        {
            return ( Ticket ) cachedRealmObject;
        }
        Ticket
        realmObject = null;
        boolean canUpdate = update;
        if ( canUpdate )
        {
            final Table table = realm.getTable( Ticket.class );
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1;
            final Object value = ( ( TicketRealmProxyInterface ) object ).realmGet$ticketKey();
            // Key lookup: a null key matches the first row with a null key, a non-null key matches
            // the first row with an equal string.
            if ( value == null )
            {
                rowIndex = table.findFirstNull( pkColumnIndex );
            }
            else
            {
                rowIndex = table.findFirstString( pkColumnIndex, ( String ) value );
            }
            if ( rowIndex == -1 )
            {
                // No row has this key, so the object falls through to copy and a new row is
                // created.
                canUpdate = false;
            }
            else
            {
                try
                {
                    // Binds the found row with default values rejected, so constructing the proxy
                    // writes nothing before update overwrites the fields.
                    objectContext.set( realm, table.getUncheckedRow( rowIndex ), realm.schema.getColumnInfo( Ticket.class ), false, Collections.< String > emptyList() );
                    realmObject = new io.realm.TicketRealmProxy();
                    // Cached before update runs, so any PhotoUrl path that leads back to this
                    // source object resolves to this proxy.
                    cache.put( object, ( RealmObjectProxy ) realmObject );
                }
                finally
                {
                    objectContext.clear();
                }
            }
        }
        // update copies fields onto the found row, while copy creates a new row.
        return canUpdate ? update( realm, realmObject, object, cache ) : copy( realm, object, update, cache );
    }

    /**
     * Creates a new row keyed by the source's ticketKey and copies every other field from the
     * source. createObjectInternal is called with defaults rejected, so no default values are
     * written before the explicit copies. PhotoUrl elements are taken from the cache or passed to
     * PhotoUrlRealmProxy.copyOrUpdate with the same update flag.
     */
    public static Ticket copy( final Realm realm, final Ticket newObject, final boolean update, final Map< RealmModel, RealmObjectProxy > cache )
    {
        RealmObjectProxy cachedRealmObject = cache.get( newObject );
        if ( cachedRealmObject != null )
        {
            return ( Ticket ) cachedRealmObject;
        }
        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        Ticket
        realmObject = realm.createObjectInternal( Ticket.class, ( ( TicketRealmProxyInterface ) newObject ).realmGet$ticketKey(), false, Collections.< String > emptyList() );
        // The new proxy is cached before its fields are copied, so a reference back to this source
        // met during the PhotoUrl copies resolves to this row.
        cache.put( newObject, ( RealmObjectProxy ) realmObject );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$approvedEnteringTheApartment( ( ( TicketRealmProxyInterface ) newObject ).realmGet$approvedEnteringTheApartment() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$anonymous( ( ( TicketRealmProxyInterface ) newObject ).realmGet$anonymous() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$ticketNumber( ( ( TicketRealmProxyInterface ) newObject ).realmGet$ticketNumber() );
        final RealmList< PhotoUrl > photoUrlList = ( ( TicketRealmProxyInterface ) newObject ).realmGet$photoUrl();
        // A null source list leaves the new row's list empty. The target list comes from the proxy
        // getter and is appended to in source order.
        if ( photoUrlList != null )
        {
            RealmList< PhotoUrl > photoUrlRealmList = ( ( TicketRealmProxyInterface ) realmObject ).realmGet$photoUrl();
            for ( int i = 0; i < photoUrlList.size(); i++ )
            {
                final PhotoUrl photoUrlItem = photoUrlList.get( i );
                // An element copied earlier in this operation is linked again rather than copied a
                // second time.
                PhotoUrl cachephotoUrl = ( PhotoUrl ) cache.get( photoUrlItem );
                if ( cachephotoUrl != null )
                {
                    photoUrlRealmList.add( cachephotoUrl );
                }
                else
                {
                    // Uncached elements go through copyOrUpdate, so an element already managed by
                    // this Realm is linked as is.
                    photoUrlRealmList.add( PhotoUrlRealmProxy.copyOrUpdate( realm, photoUrlList.get( i ), update, cache ) );
                }
            }
        }
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$estimatedWorkTime( ( ( TicketRealmProxyInterface ) newObject ).realmGet$estimatedWorkTime() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$openedByKey( ( ( TicketRealmProxyInterface ) newObject ).realmGet$openedByKey() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$problemArea( ( ( TicketRealmProxyInterface ) newObject ).realmGet$problemArea() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$porblemCategory( ( ( TicketRealmProxyInterface ) newObject ).realmGet$porblemCategory() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$moreInfo( ( ( TicketRealmProxyInterface ) newObject ).realmGet$moreInfo() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$closedTime( ( ( TicketRealmProxyInterface ) newObject ).realmGet$closedTime() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$dateCreated( ( ( TicketRealmProxyInterface ) newObject ).realmGet$dateCreated() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$status( ( ( TicketRealmProxyInterface ) newObject ).realmGet$status() );
        // Returns the new managed proxy with all thirteen fields set.
        return realmObject;
    }

    /**
     * Inserts one Ticket through native table calls and returns its row index, without building a
     * proxy for the result. An object already managed by this Realm's file just returns its own
     * row index. A key that already exists throws through throwDuplicatePrimaryKeyException. Null
     * dates and strings are skipped, so those cells keep the values of the freshly added row.
     */
    public static long insert( final Realm realm, final Ticket object, final Map< RealmModel, Long > cache )
    {
        if ( object instanceof RealmObjectProxy && ( ( RealmObjectProxy ) object ).realmGet$proxyState().getRealm$realm() != null && ( ( RealmObjectProxy ) object ).realmGet$proxyState().getRealm$realm().getPath().equals( realm.getPath() ) )
        {
            return ( ( RealmObjectProxy ) object ).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable( Ticket.class );
        // The native table pointer and column indices are resolved once and then used for every
        // native call below.
        final long tableNativePtr = table.getNativeTablePointer();
        final TicketColumnInfo columnInfo = ( TicketColumnInfo ) realm.schema.getColumnInfo( Ticket.class );
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1;
        Object primaryKeyValue = ( ( TicketRealmProxyInterface ) object ).realmGet$ticketKey();
        if ( primaryKeyValue == null )
        {
            rowIndex = Table.nativeFindFirstNull( tableNativePtr, pkColumnIndex );
        }
        else
        {
            rowIndex = Table.nativeFindFirstString( tableNativePtr, pkColumnIndex, ( String ) primaryKeyValue );
        }
        // Lookup result -1 means no row has this key, so a new row is added with the key set. Any
        // other index is a duplicate.
        if ( rowIndex == -1 )
        {
            rowIndex = table.addEmptyRowWithPrimaryKey( primaryKeyValue, false );
        }
        else
        {
            Table.throwDuplicatePrimaryKeyException( primaryKeyValue );
        }
        // The cache maps each inserted object to its row index. It is filled before the list is
        // processed so nested references reuse this row.
        cache.put( object, rowIndex );
        Table.nativeSetBoolean( tableNativePtr, columnInfo.approvedEnteringTheApartmentIndex, rowIndex, ( ( TicketRealmProxyInterface ) object ).realmGet$approvedEnteringTheApartment(), false );
        Table.nativeSetBoolean( tableNativePtr, columnInfo.anonymousIndex, rowIndex, ( ( TicketRealmProxyInterface ) object ).realmGet$anonymous(), false );
        Table.nativeSetLong( tableNativePtr, columnInfo.ticketNumberIndex, rowIndex, ( ( TicketRealmProxyInterface ) object ).realmGet$ticketNumber(), false );
        RealmList< PhotoUrl > photoUrlList = ( ( TicketRealmProxyInterface ) object ).realmGet$photoUrl();
        if ( photoUrlList != null )
        {
            // The link view is opened only when the list is non-null, and closed right after its
            // elements are added.
            long photoUrlNativeLinkViewPtr = Table.nativeGetLinkView( tableNativePtr, columnInfo.photoUrlIndex, rowIndex );
            for ( PhotoUrl photoUrlItem : photoUrlList )
            {
                Long cacheItemIndexphotoUrl = cache.get( photoUrlItem );
                if ( cacheItemIndexphotoUrl == null )
                {
                    cacheItemIndexphotoUrl = PhotoUrlRealmProxy.insert( realm, photoUrlItem, cache );
                }
                // Each element is linked by row index: taken from the cache if that element was
                // inserted earlier, otherwise from PhotoUrlRealmProxy.insert.
                LinkView.nativeAdd( photoUrlNativeLinkViewPtr, cacheItemIndexphotoUrl );
            }
            LinkView.nativeClose( photoUrlNativeLinkViewPtr );
        }
        java.util.Date estimatedWorkTimeDate = ( ( TicketRealmProxyInterface ) object ).realmGet$estimatedWorkTime();
        // The date is stored as its getTime() milliseconds through nativeSetTimestamp.
        if ( estimatedWorkTimeDate != null )
        {
            Table.nativeSetTimestamp( tableNativePtr, columnInfo.estimatedWorkTimeIndex, rowIndex, estimatedWorkTimeDate.getTime(), false );
        }
        String openedByKeyStr = ( ( TicketRealmProxyInterface ) object ).realmGet$openedByKey();
        if ( openedByKeyStr != null )
        {
            Table.nativeSetString( tableNativePtr, columnInfo.openedByKeyIndex, rowIndex, openedByKeyStr, false );
        }
        String problemAreaStr = ( ( TicketRealmProxyInterface ) object ).realmGet$problemArea();
        if ( problemAreaStr != null )
        {
            Table.nativeSetString( tableNativePtr, columnInfo.problemAreaIndex, rowIndex, problemAreaStr, false );
        }
        String porblemCategoryStr = ( ( TicketRealmProxyInterface ) object ).realmGet$porblemCategory();
        if ( porblemCategoryStr != null )
        {
            Table.nativeSetString( tableNativePtr, columnInfo.porblemCategoryIndex, rowIndex, porblemCategoryStr, false );
        }
        String moreInfoStr = ( ( TicketRealmProxyInterface ) object ).realmGet$moreInfo();
        if ( moreInfoStr != null )
        {
            Table.nativeSetString( tableNativePtr, columnInfo.moreInfoIndex, rowIndex, moreInfoStr, false );
        }
        String closedTimeStr = ( ( TicketRealmProxyInterface ) object ).realmGet$closedTime();
        if ( closedTimeStr != null )
        {
            Table.nativeSetString( tableNativePtr, columnInfo.closedTimeIndex, rowIndex, closedTimeStr, false );
        }
        String dateCreatedStr = ( ( TicketRealmProxyInterface ) object ).realmGet$dateCreated();
        if ( dateCreatedStr != null )
        {
            Table.nativeSetString( tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, dateCreatedStr, false );
        }
        String statusStr = ( ( TicketRealmProxyInterface ) object ).realmGet$status();
        if ( statusStr != null )
        {
            Table.nativeSetString( tableNativePtr, columnInfo.statusIndex, rowIndex, statusStr, false );
        }
        // The returned index is the new row, which callers can store in their own caches.
        return rowIndex;
    }

    /**
     * Bulk version of insert for an iterator of Tickets, resolving the table pointer and column
     * info once for all of them. Objects already in the cache are skipped, so an object appearing
     * twice is inserted once. Managed objects of this Realm's file are recorded with their
     * existing row index and not inserted again. A duplicate key throws during the iteration; rows
     * inserted before it are left in place.
     */
    public static void insert( final Realm realm, final Iterator< ? extends RealmModel > objects, final Map< RealmModel, Long > cache )
    {
        // Resolved once outside the loop and shared by every object in the batch.
        final Table table = realm.getTable( Ticket.class );
        final long tableNativePtr = table.getNativeTablePointer();
        final TicketColumnInfo columnInfo = ( TicketColumnInfo ) realm.schema.getColumnInfo( Ticket.class );
        long pkColumnIndex = table.getPrimaryKey();
        while ( objects.hasNext() )
        {
            Ticket
            object = ( Ticket ) objects.next();
            // The cache check happens before any other work, so an already handled object costs
            // only this lookup.
            if ( !cache.containsKey( object ) )
            {
                if ( object instanceof RealmObjectProxy && ( ( RealmObjectProxy ) object ).realmGet$proxyState().getRealm$realm() != null && ( ( RealmObjectProxy ) object ).realmGet$proxyState().getRealm$realm().getPath().equals( realm.getPath() ) )
                {
                    // Managed objects are recorded rather than returned, because this method
                    // returns nothing; later links to them then use the cached row index.
                    cache.put( object, ( ( RealmObjectProxy ) object ).realmGet$proxyState().getRow$realm().getIndex() );
                    continue;
                }
                long rowIndex = -1;
                Object primaryKeyValue = ( ( TicketRealmProxyInterface ) object ).realmGet$ticketKey();
                if ( primaryKeyValue == null )
                {
                    rowIndex = Table.nativeFindFirstNull( tableNativePtr, pkColumnIndex );
                }
                else
                {
                    rowIndex = Table.nativeFindFirstString( tableNativePtr, pkColumnIndex, ( String ) primaryKeyValue );
                }
                if ( rowIndex == -1 )
                {
                    rowIndex = table.addEmptyRowWithPrimaryKey( primaryKeyValue, false );
                }
                else
                {
                    // Same duplicate rule as single insert: an existing key throws instead of
                    // being overwritten.
                    Table.throwDuplicatePrimaryKeyException( primaryKeyValue );
                }
                cache.put( object, rowIndex );
                Table.nativeSetBoolean( tableNativePtr, columnInfo.approvedEnteringTheApartmentIndex, rowIndex, ( ( TicketRealmProxyInterface ) object ).realmGet$approvedEnteringTheApartment(), false );
                Table.nativeSetBoolean( tableNativePtr, columnInfo.anonymousIndex, rowIndex, ( ( TicketRealmProxyInterface ) object ).realmGet$anonymous(), false );
                Table.nativeSetLong( tableNativePtr, columnInfo.ticketNumberIndex, rowIndex, ( ( TicketRealmProxyInterface ) object ).realmGet$ticketNumber(), false );
                RealmList< PhotoUrl > photoUrlList = ( ( TicketRealmProxyInterface ) object ).realmGet$photoUrl();
                if ( photoUrlList != null )
                {
                    long photoUrlNativeLinkViewPtr = Table.nativeGetLinkView( tableNativePtr, columnInfo.photoUrlIndex, rowIndex );
                    for ( PhotoUrl photoUrlItem : photoUrlList )
                    {
                        Long cacheItemIndexphotoUrl = cache.get( photoUrlItem );
                        if ( cacheItemIndexphotoUrl == null )
                        {
                            cacheItemIndexphotoUrl = PhotoUrlRealmProxy.insert( realm, photoUrlItem, cache );
                        }
                        LinkView.nativeAdd( photoUrlNativeLinkViewPtr, cacheItemIndexphotoUrl );
                    }
                    LinkView.nativeClose( photoUrlNativeLinkViewPtr );
                }
                java.util.Date estimatedWorkTimeDate = ( ( TicketRealmProxyInterface ) object ).realmGet$estimatedWorkTime();
                if ( estimatedWorkTimeDate != null )
                {
                    Table.nativeSetTimestamp( tableNativePtr, columnInfo.estimatedWorkTimeIndex, rowIndex, estimatedWorkTimeDate.getTime(), false );
                }
                String openedByKeyStr = ( ( TicketRealmProxyInterface ) object ).realmGet$openedByKey();
                if ( openedByKeyStr != null )
                {
                    Table.nativeSetString( tableNativePtr, columnInfo.openedByKeyIndex, rowIndex, openedByKeyStr, false );
                }
                String problemAreaStr = ( ( TicketRealmProxyInterface ) object ).realmGet$problemArea();
                if ( problemAreaStr != null )
                {
                    Table.nativeSetString( tableNativePtr, columnInfo.problemAreaIndex, rowIndex, problemAreaStr, false );
                }
                String porblemCategoryStr = ( ( TicketRealmProxyInterface ) object ).realmGet$porblemCategory();
                if ( porblemCategoryStr != null )
                {
                    Table.nativeSetString( tableNativePtr, columnInfo.porblemCategoryIndex, rowIndex, porblemCategoryStr, false );
                }
                String moreInfoStr = ( ( TicketRealmProxyInterface ) object ).realmGet$moreInfo();
                if ( moreInfoStr != null )
                {
                    Table.nativeSetString( tableNativePtr, columnInfo.moreInfoIndex, rowIndex, moreInfoStr, false );
                }
                String closedTimeStr = ( ( TicketRealmProxyInterface ) object ).realmGet$closedTime();
                if ( closedTimeStr != null )
                {
                    Table.nativeSetString( tableNativePtr, columnInfo.closedTimeIndex, rowIndex, closedTimeStr, false );
                }
                String dateCreatedStr = ( ( TicketRealmProxyInterface ) object ).realmGet$dateCreated();
                if ( dateCreatedStr != null )
                {
                    Table.nativeSetString( tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, dateCreatedStr, false );
                }
                String statusStr = ( ( TicketRealmProxyInterface ) object ).realmGet$status();
                if ( statusStr != null )
                {
                    Table.nativeSetString( tableNativePtr, columnInfo.statusIndex, rowIndex, statusStr, false );
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is overwritten instead of causing an
     * error. Every field is written, including explicit nulls. A null in the object therefore
     * clears the stored value; for example, a stored status of "A" becomes null. The link list is
     * always cleared and rebuilt from the object's list.
     */
    public static long insertOrUpdate( final Realm realm, final Ticket object, final Map< RealmModel, Long > cache )
    {
        if ( object instanceof RealmObjectProxy && ( ( RealmObjectProxy ) object ).realmGet$proxyState().getRealm$realm() != null && ( ( RealmObjectProxy ) object ).realmGet$proxyState().getRealm$realm().getPath().equals( realm.getPath() ) )
        {
            return ( ( RealmObjectProxy ) object ).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable( Ticket.class );
        final long tableNativePtr = table.getNativeTablePointer();
        final TicketColumnInfo columnInfo = ( TicketColumnInfo ) realm.schema.getColumnInfo( Ticket.class );
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = ( ( TicketRealmProxyInterface ) object ).realmGet$ticketKey();
        long rowIndex = -1;
        if ( primaryKeyValue == null )
        {
            rowIndex = Table.nativeFindFirstNull( tableNativePtr, pkColumnIndex );
        }
        else
        {
            rowIndex = Table.nativeFindFirstString( tableNativePtr, pkColumnIndex, ( String ) primaryKeyValue );
        }
        // A new row is added only when no row has this key; otherwise the found row is reused in
        // place.
        if ( rowIndex == -1 )
        {
            rowIndex = table.addEmptyRowWithPrimaryKey( primaryKeyValue, false );
        }
        cache.put( object, rowIndex );
        Table.nativeSetBoolean( tableNativePtr, columnInfo.approvedEnteringTheApartmentIndex, rowIndex, ( ( TicketRealmProxyInterface ) object ).realmGet$approvedEnteringTheApartment(), false );
        Table.nativeSetBoolean( tableNativePtr, columnInfo.anonymousIndex, rowIndex, ( ( TicketRealmProxyInterface ) object ).realmGet$anonymous(), false );
        Table.nativeSetLong( tableNativePtr, columnInfo.ticketNumberIndex, rowIndex, ( ( TicketRealmProxyInterface ) object ).realmGet$ticketNumber(), false );
        // The link view is opened whether or not the object has a list. It is cleared first so the
        // stored links end up exactly equal to the object's list.
        long photoUrlNativeLinkViewPtr = Table.nativeGetLinkView( tableNativePtr, columnInfo.photoUrlIndex, rowIndex );
        // Clearing happens before the null check, so a null list leaves the row with no links.
        LinkView.nativeClear( photoUrlNativeLinkViewPtr );
        RealmList< PhotoUrl > photoUrlList = ( ( TicketRealmProxyInterface ) object ).realmGet$photoUrl();
        if ( photoUrlList != null )
        {
            for ( PhotoUrl photoUrlItem : photoUrlList )
            {
                Long cacheItemIndexphotoUrl = cache.get( photoUrlItem );
                if ( cacheItemIndexphotoUrl == null )
                {
                    // Elements use insertOrUpdate too, so existing PhotoUrl rows with matching
                    // keys are updated rather than rejected.
                    cacheItemIndexphotoUrl = PhotoUrlRealmProxy.insertOrUpdate( realm, photoUrlItem, cache );
                }
                LinkView.nativeAdd( photoUrlNativeLinkViewPtr, cacheItemIndexphotoUrl );
            }
        }
        LinkView.nativeClose( photoUrlNativeLinkViewPtr );
        java.util.Date estimatedWorkTimeDate = ( ( TicketRealmProxyInterface ) object ).realmGet$estimatedWorkTime();
        if ( estimatedWorkTimeDate != null )
        {
            Table.nativeSetTimestamp( tableNativePtr, columnInfo.estimatedWorkTimeIndex, rowIndex, estimatedWorkTimeDate.getTime(), false );
        }
        else
        {
            // Unlike insert, a null date writes an explicit null so an old value on a reused row
            // does not survive.
            Table.nativeSetNull( tableNativePtr, columnInfo.estimatedWorkTimeIndex, rowIndex, false );
        }
        String openedByKeyStr = ( ( TicketRealmProxyInterface ) object ).realmGet$openedByKey();
        if ( openedByKeyStr != null )
        {
            Table.nativeSetString( tableNativePtr, columnInfo.openedByKeyIndex, rowIndex, openedByKeyStr, false );
        }
        else
        {
            Table.nativeSetNull( tableNativePtr, columnInfo.openedByKeyIndex, rowIndex, false );
        }
        String problemAreaStr = ( ( TicketRealmProxyInterface ) object ).realmGet$problemArea();
        if ( problemAreaStr != null )
        {
            Table.nativeSetString( tableNativePtr, columnInfo.problemAreaIndex, rowIndex, problemAreaStr, false );
        }
        else
        {
            Table.nativeSetNull( tableNativePtr, columnInfo.problemAreaIndex, rowIndex, false );
        }
        String porblemCategoryStr = ( ( TicketRealmProxyInterface ) object ).realmGet$porblemCategory();
        if ( porblemCategoryStr != null )
        {
            Table.nativeSetString( tableNativePtr, columnInfo.porblemCategoryIndex, rowIndex, porblemCategoryStr, false );
        }
        else
        {
            Table.nativeSetNull( tableNativePtr, columnInfo.porblemCategoryIndex, rowIndex, false );
        }
        String moreInfoStr = ( ( TicketRealmProxyInterface ) object ).realmGet$moreInfo();
        if ( moreInfoStr != null )
        {
            Table.nativeSetString( tableNativePtr, columnInfo.moreInfoIndex, rowIndex, moreInfoStr, false );
        }
        else
        {
            Table.nativeSetNull( tableNativePtr, columnInfo.moreInfoIndex, rowIndex, false );
        }
        String closedTimeStr = ( ( TicketRealmProxyInterface ) object ).realmGet$closedTime();
        if ( closedTimeStr != null )
        {
            Table.nativeSetString( tableNativePtr, columnInfo.closedTimeIndex, rowIndex, closedTimeStr, false );
        }
        else
        {
            Table.nativeSetNull( tableNativePtr, columnInfo.closedTimeIndex, rowIndex, false );
        }
        String dateCreatedStr = ( ( TicketRealmProxyInterface ) object ).realmGet$dateCreated();
        if ( dateCreatedStr != null )
        {
            Table.nativeSetString( tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, dateCreatedStr, false );
        }
        else
        {
            Table.nativeSetNull( tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false );
        }
        String statusStr = ( ( TicketRealmProxyInterface ) object ).realmGet$status();
        if ( statusStr != null )
        {
            Table.nativeSetString( tableNativePtr, columnInfo.statusIndex, rowIndex, statusStr, false );
        }
        else
        {
            Table.nativeSetNull( tableNativePtr, columnInfo.statusIndex, rowIndex, false );
        }
        // Returns the index of the row that was written, whether new or reused.
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate. It applies the same overwrite-and-null rules to every object
     * of the iterator, using one table pointer and one column info resolution. Objects already in
     * the cache are skipped, and managed objects of this Realm's file are only recorded with their
     * row index.
     */
    public static void insertOrUpdate( final Realm realm, final Iterator< ? extends RealmModel > objects, final Map< RealmModel, Long > cache )
    {
        final Table table = realm.getTable( Ticket.class );
        final long tableNativePtr = table.getNativeTablePointer();
        final TicketColumnInfo columnInfo = ( TicketColumnInfo ) realm.schema.getColumnInfo( Ticket.class );
        long pkColumnIndex = table.getPrimaryKey();
        while ( objects.hasNext() )
        {
            Ticket
            object = ( Ticket ) objects.next();
            // Cached objects were written earlier in this batch or in a nested call, so they are
            // not written again.
            if ( !cache.containsKey( object ) )
            {
                if ( object instanceof RealmObjectProxy && ( ( RealmObjectProxy ) object ).realmGet$proxyState().getRealm$realm() != null && ( ( RealmObjectProxy ) object ).realmGet$proxyState().getRealm$realm().getPath().equals( realm.getPath() ) )
                {
                    cache.put( object, ( ( RealmObjectProxy ) object ).realmGet$proxyState().getRow$realm().getIndex() );
                    continue;
                }
                Object primaryKeyValue = ( ( TicketRealmProxyInterface ) object ).realmGet$ticketKey();
                long rowIndex = -1;
                if ( primaryKeyValue == null )
                {
                    rowIndex = Table.nativeFindFirstNull( tableNativePtr, pkColumnIndex );
                }
                else
                {
                    rowIndex = Table.nativeFindFirstString( tableNativePtr, pkColumnIndex, ( String ) primaryKeyValue );
                }
                if ( rowIndex == -1 )
                {
                    rowIndex = table.addEmptyRowWithPrimaryKey( primaryKeyValue, false );
                }
                cache.put( object, rowIndex );
                Table.nativeSetBoolean( tableNativePtr, columnInfo.approvedEnteringTheApartmentIndex, rowIndex, ( ( TicketRealmProxyInterface ) object ).realmGet$approvedEnteringTheApartment(), false );
                Table.nativeSetBoolean( tableNativePtr, columnInfo.anonymousIndex, rowIndex, ( ( TicketRealmProxyInterface ) object ).realmGet$anonymous(), false );
                Table.nativeSetLong( tableNativePtr, columnInfo.ticketNumberIndex, rowIndex, ( ( TicketRealmProxyInterface ) object ).realmGet$ticketNumber(), false );
                // The link view is opened, cleared and closed for every object, including those
                // whose list is null.
                long photoUrlNativeLinkViewPtr = Table.nativeGetLinkView( tableNativePtr, columnInfo.photoUrlIndex, rowIndex );
                LinkView.nativeClear( photoUrlNativeLinkViewPtr );
                RealmList< PhotoUrl > photoUrlList = ( ( TicketRealmProxyInterface ) object ).realmGet$photoUrl();
                if ( photoUrlList != null )
                {
                    for ( PhotoUrl photoUrlItem : photoUrlList )
                    {
                        Long cacheItemIndexphotoUrl = cache.get( photoUrlItem );
                        if ( cacheItemIndexphotoUrl == null )
                        {
                            cacheItemIndexphotoUrl = PhotoUrlRealmProxy.insertOrUpdate( realm, photoUrlItem, cache );
                        }
                        LinkView.nativeAdd( photoUrlNativeLinkViewPtr, cacheItemIndexphotoUrl );
                    }
                }
                LinkView.nativeClose( photoUrlNativeLinkViewPtr );
                java.util.Date estimatedWorkTimeDate = ( ( TicketRealmProxyInterface ) object ).realmGet$estimatedWorkTime();
                if ( estimatedWorkTimeDate != null )
                {
                    Table.nativeSetTimestamp( tableNativePtr, columnInfo.estimatedWorkTimeIndex, rowIndex, estimatedWorkTimeDate.getTime(), false );
                }
                else
                {
                    Table.nativeSetNull( tableNativePtr, columnInfo.estimatedWorkTimeIndex, rowIndex, false );
                }
                String openedByKeyStr = ( ( TicketRealmProxyInterface ) object ).realmGet$openedByKey();
                if ( openedByKeyStr != null )
                {
                    Table.nativeSetString( tableNativePtr, columnInfo.openedByKeyIndex, rowIndex, openedByKeyStr, false );
                }
                else
                {
                    Table.nativeSetNull( tableNativePtr, columnInfo.openedByKeyIndex, rowIndex, false );
                }
                String problemAreaStr = ( ( TicketRealmProxyInterface ) object ).realmGet$problemArea();
                if ( problemAreaStr != null )
                {
                    Table.nativeSetString( tableNativePtr, columnInfo.problemAreaIndex, rowIndex, problemAreaStr, false );
                }
                else
                {
                    Table.nativeSetNull( tableNativePtr, columnInfo.problemAreaIndex, rowIndex, false );
                }
                String porblemCategoryStr = ( ( TicketRealmProxyInterface ) object ).realmGet$porblemCategory();
                if ( porblemCategoryStr != null )
                {
                    Table.nativeSetString( tableNativePtr, columnInfo.porblemCategoryIndex, rowIndex, porblemCategoryStr, false );
                }
                else
                {
                    Table.nativeSetNull( tableNativePtr, columnInfo.porblemCategoryIndex, rowIndex, false );
                }
                String moreInfoStr = ( ( TicketRealmProxyInterface ) object ).realmGet$moreInfo();
                if ( moreInfoStr != null )
                {
                    Table.nativeSetString( tableNativePtr, columnInfo.moreInfoIndex, rowIndex, moreInfoStr, false );
                }
                else
                {
                    Table.nativeSetNull( tableNativePtr, columnInfo.moreInfoIndex, rowIndex, false );
                }
                String closedTimeStr = ( ( TicketRealmProxyInterface ) object ).realmGet$closedTime();
                if ( closedTimeStr != null )
                {
                    Table.nativeSetString( tableNativePtr, columnInfo.closedTimeIndex, rowIndex, closedTimeStr, false );
                }
                else
                {
                    Table.nativeSetNull( tableNativePtr, columnInfo.closedTimeIndex, rowIndex, false );
                }
                String dateCreatedStr = ( ( TicketRealmProxyInterface ) object ).realmGet$dateCreated();
                if ( dateCreatedStr != null )
                {
                    Table.nativeSetString( tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, dateCreatedStr, false );
                }
                else
                {
                    Table.nativeSetNull( tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false );
                }
                String statusStr = ( ( TicketRealmProxyInterface ) object ).realmGet$status();
                if ( statusStr != null )
                {
                    Table.nativeSetString( tableNativePtr, columnInfo.statusIndex, rowIndex, statusStr, false );
                }
                else
                {
                    Table.nativeSetNull( tableNativePtr, columnInfo.statusIndex, rowIndex, false );
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Ticket, following links down to maxDepth. At
     * currentDepth == maxDepth the photoUrl list is set to null; below that, each element is
     * copied at currentDepth + 1. For example, with maxDepth 1 a top-level call at depth 0 copies
     * the Ticket and its PhotoUrl elements at depth 1; the elements' own links are then cut off by
     * their proxy.
     */
    public static Ticket createDetachedCopy( final Ticket realmObject, final int currentDepth, final int maxDepth, final Map< RealmModel, RealmObjectProxy.CacheData< RealmModel > > cache )
    {
        // Beyond the depth limit, or for a null input, null is returned. This is what puts null
        // entries in lists copied at the last level.
        if ( currentDepth > maxDepth || realmObject == null )
        {
            return null;
        }
        RealmObjectProxy.CacheData< RealmModel > cachedObject = cache.get( realmObject );
        Ticket
        unmanagedObject;
        // A cache hit at a depth equal to or below the current one is reused. A hit recorded
        // deeper than now is filled again, so this shallower path can copy its links one level
        // further.
        if ( cachedObject != null )
        {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if ( currentDepth >= cachedObject.minDepth )
            {
                // The cached copy was made at this depth or a shallower one, so it already holds
                // at least as much of the link graph.
                return ( Ticket ) cachedObject.object;
            }
            unmanagedObject = ( Ticket ) cachedObject.object;
            // The same unmanaged object is kept and refilled, so references already handed out see
            // the deeper copy. For example, an object first met at depth 2 and now at depth 1 gets
            // minDepth 1.
            cachedObject.minDepth = currentDepth;
        }
        else
        {
            // The new copy is cached before its links are followed, so cycles back to this object
            // resolve to it instead of recursing forever.
            unmanagedObject = new Ticket();
            cache.put( realmObject, new RealmObjectProxy.CacheData< RealmModel >( currentDepth, unmanagedObject ) );
        }
        ( ( TicketRealmProxyInterface ) unmanagedObject ).realmSet$ticketKey( ( ( TicketRealmProxyInterface ) realmObject ).realmGet$ticketKey() );
        ( ( TicketRealmProxyInterface ) unmanagedObject ).realmSet$approvedEnteringTheApartment( ( ( TicketRealmProxyInterface ) realmObject ).realmGet$approvedEnteringTheApartment() );
        ( ( TicketRealmProxyInterface ) unmanagedObject ).realmSet$anonymous( ( ( TicketRealmProxyInterface ) realmObject ).realmGet$anonymous() );
        ( ( TicketRealmProxyInterface ) unmanagedObject ).realmSet$ticketNumber( ( ( TicketRealmProxyInterface ) realmObject ).realmGet$ticketNumber() );

        // Deep copy of photoUrl
        if ( currentDepth == maxDepth )
        {
            ( ( TicketRealmProxyInterface ) unmanagedObject ).realmSet$photoUrl( null );
        }
        else
        {
            // Each call builds a fresh unmanaged list, replacing whatever list a refilled copy had
            // before.
            final RealmList< PhotoUrl > managedphotoUrlList = ( ( TicketRealmProxyInterface ) realmObject ).realmGet$photoUrl();
            final RealmList< PhotoUrl > unmanagedphotoUrlList = new RealmList< PhotoUrl >();
            ( ( TicketRealmProxyInterface ) unmanagedObject ).realmSet$photoUrl( unmanagedphotoUrlList );
            // Elements are copied one level deeper, so the depth check at the top of
            // PhotoUrlRealmProxy.createDetachedCopy can stop the recursion.
            int nextDepth = currentDepth + 1;
            int size = managedphotoUrlList.size();
            for ( int i = 0; i < size; i++ )
            {
                // The shared cache is passed down, so a PhotoUrl reached along several paths
                // becomes a single unmanaged object.
                PhotoUrl item = PhotoUrlRealmProxy.createDetachedCopy( managedphotoUrlList.get( i ), nextDepth, maxDepth, cache );
                unmanagedphotoUrlList.add( item );
            }
        }
        ( ( TicketRealmProxyInterface ) unmanagedObject ).realmSet$estimatedWorkTime( ( ( TicketRealmProxyInterface ) realmObject ).realmGet$estimatedWorkTime() );
        ( ( TicketRealmProxyInterface ) unmanagedObject ).realmSet$openedByKey( ( ( TicketRealmProxyInterface ) realmObject ).realmGet$openedByKey() );
        ( ( TicketRealmProxyInterface ) unmanagedObject ).realmSet$problemArea( ( ( TicketRealmProxyInterface ) realmObject ).realmGet$problemArea() );
        ( ( TicketRealmProxyInterface ) unmanagedObject ).realmSet$porblemCategory( ( ( TicketRealmProxyInterface ) realmObject ).realmGet$porblemCategory() );
        ( ( TicketRealmProxyInterface ) unmanagedObject ).realmSet$moreInfo( ( ( TicketRealmProxyInterface ) realmObject ).realmGet$moreInfo() );
        ( ( TicketRealmProxyInterface ) unmanagedObject ).realmSet$closedTime( ( ( TicketRealmProxyInterface ) realmObject ).realmGet$closedTime() );
        ( ( TicketRealmProxyInterface ) unmanagedObject ).realmSet$dateCreated( ( ( TicketRealmProxyInterface ) realmObject ).realmGet$dateCreated() );
        ( ( TicketRealmProxyInterface ) unmanagedObject ).realmSet$status( ( ( TicketRealmProxyInterface ) realmObject ).realmGet$status() );
        // Returns the unmanaged copy. Changes to it do not affect the stored row until it is
        // copied back.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of an existing managed Ticket with the values of newObject
     * and returns the managed object. ticketKey is not copied, since the row was found by that
     * key. The link list is cleared and rebuilt; uncached elements go through
     * PhotoUrlRealmProxy.copyOrUpdate with update forced to true.
     */
    static Ticket update( final Realm realm, final Ticket realmObject, final Ticket newObject, final Map< RealmModel, RealmObjectProxy > cache )
    {
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$approvedEnteringTheApartment( ( ( TicketRealmProxyInterface ) newObject ).realmGet$approvedEnteringTheApartment() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$anonymous( ( ( TicketRealmProxyInterface ) newObject ).realmGet$anonymous() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$ticketNumber( ( ( TicketRealmProxyInterface ) newObject ).realmGet$ticketNumber() );
        final RealmList< PhotoUrl > photoUrlList = ( ( TicketRealmProxyInterface ) newObject ).realmGet$photoUrl();
        final RealmList< PhotoUrl > photoUrlRealmList = ( ( TicketRealmProxyInterface ) realmObject ).realmGet$photoUrl();
        // Cleared before the null check, so a null list on newObject leaves the managed list
        // empty.
        photoUrlRealmList.clear();
        if ( photoUrlList != null )
        {
            for ( int i = 0; i < photoUrlList.size(); i++ )
            {
                PhotoUrl photoUrlItem = photoUrlList.get( i );
                PhotoUrl cachephotoUrl = ( PhotoUrl ) cache.get( photoUrlItem );
                if ( cachephotoUrl != null )
                {
                    photoUrlRealmList.add( cachephotoUrl );
                }
                else
                {
                    // update is passed as true, so elements with existing keys update their rows
                    // instead of adding new ones.
                    photoUrlRealmList.add( PhotoUrlRealmProxy.copyOrUpdate( realm, photoUrlList.get( i ), true, cache ) );
                }
            }
        }
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$estimatedWorkTime( ( ( TicketRealmProxyInterface ) newObject ).realmGet$estimatedWorkTime() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$openedByKey( ( ( TicketRealmProxyInterface ) newObject ).realmGet$openedByKey() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$problemArea( ( ( TicketRealmProxyInterface ) newObject ).realmGet$problemArea() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$porblemCategory( ( ( TicketRealmProxyInterface ) newObject ).realmGet$porblemCategory() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$moreInfo( ( ( TicketRealmProxyInterface ) newObject ).realmGet$moreInfo() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$closedTime( ( ( TicketRealmProxyInterface ) newObject ).realmGet$closedTime() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$dateCreated( ( ( TicketRealmProxyInterface ) newObject ).realmGet$dateCreated() );
        ( ( TicketRealmProxyInterface ) realmObject ).realmSet$status( ( ( TicketRealmProxyInterface ) newObject ).realmGet$status() );
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Builds a one-line description of the stored values, for example: Ticket =
     * [{ticketKey:K},{approvedEnteringTheApartment:false},...,{status:null}]. Null object fields
     * print as null; the list prints only its size.
     */
    @Override
    public String toString()
    {
        // An invalid object returns this fixed text instead of reading fields, since the getters
        // would fail their validity check.
        if ( !RealmObject.isValid( this ) )
        {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder( "Ticket = [" );
        stringBuilder.append( "{" );
        stringBuilder.append( "ticketKey" );
        stringBuilder.append( ":" );
        stringBuilder.append( realmGet$ticketKey() != null ? realmGet$ticketKey() : "null" );
        stringBuilder.append( "}" );
        stringBuilder.append( "," );
        stringBuilder.append( "{" );
        stringBuilder.append( "approvedEnteringTheApartment" );
        stringBuilder.append( ":" );
        stringBuilder.append( realmGet$approvedEnteringTheApartment() );
        stringBuilder.append( "}" );
        stringBuilder.append( "," );
        stringBuilder.append( "{" );
        stringBuilder.append( "anonymous" );
        stringBuilder.append( ":" );
        stringBuilder.append( realmGet$anonymous() );
        stringBuilder.append( "}" );
        stringBuilder.append( "," );
        stringBuilder.append( "{" );
        stringBuilder.append( "ticketNumber" );
        stringBuilder.append( ":" );
        stringBuilder.append( realmGet$ticketNumber() );
        stringBuilder.append( "}" );
        stringBuilder.append( "," );
        stringBuilder.append( "{" );
        stringBuilder.append( "photoUrl" );
        stringBuilder.append( ":" );
        // Only the element count is shown, for example RealmList<PhotoUrl>[2], so the elements
        // themselves are never read.
        stringBuilder.append( "RealmList<PhotoUrl>[" ).append( realmGet$photoUrl().size() ).append( "]" );
        stringBuilder.append( "}" );
        stringBuilder.append( "," );
        stringBuilder.append( "{" );
        stringBuilder.append( "estimatedWorkTime" );
        stringBuilder.append( ":" );
        stringBuilder.append( realmGet$estimatedWorkTime() != null ? realmGet$estimatedWorkTime() : "null" );
        stringBuilder.append( "}" );
        stringBuilder.append( "," );
        stringBuilder.append( "{" );
        stringBuilder.append( "openedByKey" );
        stringBuilder.append( ":" );
        stringBuilder.append( realmGet$openedByKey() != null ? realmGet$openedByKey() : "null" );
        stringBuilder.append( "}" );
        stringBuilder.append( "," );
        stringBuilder.append( "{" );
        stringBuilder.append( "problemArea" );
        stringBuilder.append( ":" );
        stringBuilder.append( realmGet$problemArea() != null ? realmGet$problemArea() : "null" );
        stringBuilder.append( "}" );
        stringBuilder.append( "," );
        stringBuilder.append( "{" );
        stringBuilder.append( "porblemCategory" );
        stringBuilder.append( ":" );
        stringBuilder.append( realmGet$porblemCategory() != null ? realmGet$porblemCategory() : "null" );
        stringBuilder.append( "}" );
        stringBuilder.append( "," );
        stringBuilder.append( "{" );
        stringBuilder.append( "moreInfo" );
        stringBuilder.append( ":" );
        stringBuilder.append( realmGet$moreInfo() != null ? realmGet$moreInfo() : "null" );
        stringBuilder.append( "}" );
        stringBuilder.append( "," );
        stringBuilder.append( "{" );
        stringBuilder.append( "closedTime" );
        stringBuilder.append( ":" );
        stringBuilder.append( realmGet$closedTime() != null ? realmGet$closedTime() : "null" );
        stringBuilder.append( "}" );
        stringBuilder.append( "," );
        stringBuilder.append( "{" );
        stringBuilder.append( "dateCreated" );
        stringBuilder.append( ":" );
        stringBuilder.append( realmGet$dateCreated() != null ? realmGet$dateCreated() : "null" );
        stringBuilder.append( "}" );
        stringBuilder.append( "," );
        stringBuilder.append( "{" );
        stringBuilder.append( "status" );
        stringBuilder.append( ":" );
        stringBuilder.append( realmGet$status() != null ? realmGet$status() : "null" );
        stringBuilder.append( "}" );
        stringBuilder.append( "]" );
        return stringBuilder.toString();
    }

    /**
     * The hash is built from the Realm file path, the table name and the row index, so it matches
     * equals. It uses proxyState directly, so it relies on the state having been injected at
     * construction.
     */
    @Override
    public int hashCode()
    {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        // The row index is folded into an int by XOR of its high and low halves. For example, row
        // 5 contributes (int)(5 ^ 0) = 5.
        long rowIndex = this.proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ( ( realmName != null ) ? realmName.hashCode() : 0 );
        result = 31 * result + ( ( tableName != null ) ? tableName.hashCode() : 0 );
        // Combined with the usual 17 and 31 multipliers: result = 31 * (31 * (31 * 17 + pathHash)
        // + tableHash) + rowFold.
        result = 31 * result + ( int ) ( rowIndex ^ ( rowIndex >>> 32 ) );
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row index of the same table in the same
     * Realm file. Proxies from different Realm instances of one file can therefore be equal.
     */
    @Override
    public boolean equals( Object o )
    {
        if ( this == o )
        {
            return true;
        }
        // Only another TicketRealmProxy can be equal; an unmanaged Ticket never equals a proxy.
        if ( o == null || getClass() != o.getClass() )
        {
            return false;
        }
        TicketRealmProxy aTicket = ( TicketRealmProxy ) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aTicket.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one. The same rule is used for the table name below.
        if ( path != null ? !path.equals( otherPath ) : otherPath != null )
        {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTicket.proxyState.getRow$realm().getTable().getName();
        if ( tableName != null ? !tableName.equals( otherTableName ) : otherTableName != null )
        {
            return false;
        }
        // Equal path and table leave the row index as the deciding check.
        return this.proxyState.getRow$realm().getIndex() == aTicket.proxyState.getRow$realm().getIndex();
    }

    /**
     * Holds the column index of each of the 13 Ticket fields in a table. Each index is stored both
     * in a named field for fast access by the accessors and in the name-keyed indices map of
     * ColumnInfo.
     */
    static final class TicketColumnInfo extends ColumnInfo
            implements Cloneable
    {

        /**
         * Each field holds the column position resolved by getValidColumnIndex for the field of
         * the same name.
         */
        public long ticketKeyIndex;
        public long approvedEnteringTheApartmentIndex;
        public long anonymousIndex;
        public long ticketNumberIndex;
        public long photoUrlIndex;
        public long estimatedWorkTimeIndex;
        public long openedByKeyIndex;
        public long problemAreaIndex;
        public long porblemCategoryIndex;
        public long moreInfoIndex;
        public long closedTimeIndex;
        public long dateCreatedIndex;
        public long statusIndex;

        /**
         * Resolves every index from the given table, naming the Realm path and the Ticket class
         * for the lookup. This is what validateTable uses before its per-field checks.
         */
        TicketColumnInfo( final String path, final Table table )
        {
            // The map is sized for exactly the 13 fields put into it.
            final Map< String, Long > indicesMap = new HashMap< String, Long >( 13 );
            // Each line assigns the field and stores the same value in the map in one expression,
            // so both always hold the same index.
            indicesMap.put( "ticketKey", this.ticketKeyIndex = this.getValidColumnIndex( path, table, "Ticket", "ticketKey" ) );
            indicesMap.put( "approvedEnteringTheApartment", this.approvedEnteringTheApartmentIndex = this.getValidColumnIndex( path, table, "Ticket", "approvedEnteringTheApartment" ) );
            indicesMap.put( "anonymous", this.anonymousIndex = this.getValidColumnIndex( path, table, "Ticket", "anonymous" ) );
            indicesMap.put( "ticketNumber", this.ticketNumberIndex = this.getValidColumnIndex( path, table, "Ticket", "ticketNumber" ) );
            indicesMap.put( "photoUrl", this.photoUrlIndex = this.getValidColumnIndex( path, table, "Ticket", "photoUrl" ) );
            indicesMap.put( "estimatedWorkTime", this.estimatedWorkTimeIndex = this.getValidColumnIndex( path, table, "Ticket", "estimatedWorkTime" ) );
            indicesMap.put( "openedByKey", this.openedByKeyIndex = this.getValidColumnIndex( path, table, "Ticket", "openedByKey" ) );
            indicesMap.put( "problemArea", this.problemAreaIndex = this.getValidColumnIndex( path, table, "Ticket", "problemArea" ) );
            indicesMap.put( "porblemCategory", this.porblemCategoryIndex = this.getValidColumnIndex( path, table, "Ticket", "porblemCategory" ) );
            indicesMap.put( "moreInfo", this.moreInfoIndex = this.getValidColumnIndex( path, table, "Ticket", "moreInfo" ) );
            indicesMap.put( "closedTime", this.closedTimeIndex = this.getValidColumnIndex( path, table, "Ticket", "closedTime" ) );
            indicesMap.put( "dateCreated", this.dateCreatedIndex = this.getValidColumnIndex( path, table, "Ticket", "dateCreated" ) );
            indicesMap.put( "status", this.statusIndex = this.getValidColumnIndex( path, table, "Ticket", "status" ) );
            // The map is handed to ColumnInfo, which serves name-based index lookups.
            this.setIndicesMap( indicesMap );
        }

        /**
         * Overwrites all 13 indices with those of another TicketColumnInfo and takes its indices
         * map. Passing a different ColumnInfo subclass fails at the cast.
         */
        @Override
        public final void copyColumnInfoFrom( final ColumnInfo other )
        {
            final TicketColumnInfo otherInfo = ( TicketColumnInfo ) other;
            this.ticketKeyIndex = otherInfo.ticketKeyIndex;
            this.approvedEnteringTheApartmentIndex = otherInfo.approvedEnteringTheApartmentIndex;
            this.anonymousIndex = otherInfo.anonymousIndex;
            this.ticketNumberIndex = otherInfo.ticketNumberIndex;
            this.photoUrlIndex = otherInfo.photoUrlIndex;
            this.estimatedWorkTimeIndex = otherInfo.estimatedWorkTimeIndex;
            this.openedByKeyIndex = otherInfo.openedByKeyIndex;
            this.problemAreaIndex = otherInfo.problemAreaIndex;
            this.porblemCategoryIndex = otherInfo.porblemCategoryIndex;
            this.moreInfoIndex = otherInfo.moreInfoIndex;
            this.closedTimeIndex = otherInfo.closedTimeIndex;
            this.dateCreatedIndex = otherInfo.dateCreatedIndex;
            this.statusIndex = otherInfo.statusIndex;
            // The map is taken from the other instance through getIndicesMap, after all named
            // fields have been copied.
            this.setIndicesMap( otherInfo.getIndicesMap() );
        }

        /**
         * Returns the result of ColumnInfo's clone cast back to TicketColumnInfo. The long index
         * fields are primitives and are carried over by value.
         */
        @Override
        public final TicketColumnInfo clone()
        {
            return ( TicketColumnInfo ) super.clone();
        }

    }
}
